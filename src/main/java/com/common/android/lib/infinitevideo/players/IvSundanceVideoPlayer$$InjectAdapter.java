/*
 * Dagger member-injection binding for IvSundanceVideoPlayer. attach requests the five field
 * bindings plus the members binding of IvBumperPlayer, and getDependencies lists all six.
 * injectMembers fills the subclass fields and then delegates to the superclass binding, so
 * applicationData and ivAuthApi are set as well. The player's constructor triggers this through
 * graph.inject, before its caption subscription reads subtitleTrackEventBus and loggingActions.
 */
package com.common.android.lib.InfiniteVideo.players;

import android.content.SharedPreferences;

import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class IvSundanceVideoPlayer$$InjectAdapter extends Binding<IvSundanceVideoPlayer> {
  private Binding<SharedPreferences> sharedPrefs;
  private Binding<IvAppCache> ivAppCache;
  private Binding<SubtitleTrackEventBus> subtitleTrackEventBus;
  private Binding<LoggingActions> loggingActions;
  private Binding<Gson> gson;
  private Binding<IvBumperPlayer> supertype;

  public IvSundanceVideoPlayer$$InjectAdapter() {
    super(null, "members/com.common.android.lib.InfiniteVideo.players.IvSundanceVideoPlayer", false, IvSundanceVideoPlayer.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Global qualifier, so it matches only the SharedPreferences bound under
    // that annotation, as @Global on the field requires.
    sharedPrefs = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", IvSundanceVideoPlayer.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", IvSundanceVideoPlayer.class, getClass().getClassLoader());
    subtitleTrackEventBus = (Binding<SubtitleTrackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus", IvSundanceVideoPlayer.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", IvSundanceVideoPlayer.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", IvSundanceVideoPlayer.class, getClass().getClassLoader());
    // Requests the members binding of the superclass. mustHaveInjections is false and library is
    // true, so the linker accepts it without requiring injections and does not flag it as unused.
    supertype = (Binding<IvBumperPlayer>) linker.requestBinding("members/com.common.android.lib.InfiniteVideo.players.IvBumperPlayer", IvSundanceVideoPlayer.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPrefs);
    injectMembersBindings.add(ivAppCache);
    injectMembersBindings.add(subtitleTrackEventBus);
    injectMembersBindings.add(loggingActions);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(IvSundanceVideoPlayer object) {
    object.sharedPrefs = sharedPrefs.get();
    object.ivAppCache = ivAppCache.get();
    object.subtitleTrackEventBus = subtitleTrackEventBus.get();
    object.loggingActions = loggingActions.get();
    object.gson = gson.get();
    // Fills applicationData and ivAuthApi, which are declared in IvBumperPlayer; without this call
    // they would stay null in the subclass.
    supertype.injectMembers(object);
  }

}
