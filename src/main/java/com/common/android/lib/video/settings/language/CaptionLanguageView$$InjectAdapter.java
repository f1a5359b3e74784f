/*
 * Fills the injected fields of an existing CaptionLanguageView from the dependency graph. attach
 * resolves five bindings by key, getDependencies lists them all as member-injection dependencies,
 * and injectMembers copies their instances into the view's package-visible fields. There is no get
 * override, so the graph never constructs the view itself; the view asks for injection from its
 * own constructor.
 */
package com.common.android.lib.video.settings.language;

import android.content.SharedPreferences;

import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CaptionLanguageView$$InjectAdapter extends Binding<CaptionLanguageView> {
  private Binding<Language> defaultLanguage;
  private Binding<SharedPreferences> prefs;
  private Binding<SubtitleTrackEventBus> subtitleTrackEventBus;
  private Binding<Gson> gson;
  private Binding<LoggingActions> loggingActions;

  public CaptionLanguageView$$InjectAdapter() {
    // The null provide key means the view can only receive members, not be requested as a
    // dependency.
    super(null, "members/com.common.android.lib.video.settings.language.CaptionLanguageView", false, CaptionLanguageView.class);
  }

  @Override
  public void attach(Linker linker) {
    defaultLanguage = (Binding<Language>) linker.requestBinding("com.common.android.lib.video.settings.language.Language", CaptionLanguageView.class, getClass().getClassLoader());
    // This key puts the Global qualifier annotation before the type, so only a SharedPreferences
    // bound under that qualifier satisfies it, not a plain one.
    prefs = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", CaptionLanguageView.class, getClass().getClassLoader());
    subtitleTrackEventBus = (Binding<SubtitleTrackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus", CaptionLanguageView.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", CaptionLanguageView.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", CaptionLanguageView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(defaultLanguage);
    injectMembersBindings.add(prefs);
    injectMembersBindings.add(subtitleTrackEventBus);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(loggingActions);
  }

  @Override
  public void injectMembers(CaptionLanguageView object) {
    // Each get call relies on attach having set the binding; injecting before attach fails on a
    // null binding.
    object.defaultLanguage = defaultLanguage.get();
    object.prefs = prefs.get();
    object.subtitleTrackEventBus = subtitleTrackEventBus.get();
    object.gson = gson.get();
    object.loggingActions = loggingActions.get();
  }
}
