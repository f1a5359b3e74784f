/*
 * Fills the four injected fields of BaseCastingActivity for Dagger 1. The linker first calls
 * attach, which looks up a binding for each field by its string key. getDependencies then reports
 * those bindings so the graph can link them. injectMembers copies each binding's current value
 * into the matching field. attach must run before injectMembers, because the binding fields start
 * null.
 */
package com.common.android.lib.amc.ui.cast;

import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.videoplayback.playbackinfo.ChromecastSeriesInfoExtractor;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.subjects.BehaviorSubject;

public final class BaseCastingActivity$$InjectAdapter extends Binding<BaseCastingActivity> {
  private Binding<Lazy<ChromecastSeriesInfoExtractor>> seriesInfoExtractor;
  private Binding<BehaviorSubject<Boolean>> chromeCastSubject;
  private Binding<AppCache> appCache;
  private Binding<InfiniteVideoAuthApi> ivAuthApi;

  public BaseCastingActivity$$InjectAdapter() {
    // The null provide key and the members-only key mean this binding injects into an existing
    // activity but never constructs one. The false flag marks it as not a singleton.
    super(null, "members/com.common.android.lib.amc.ui.cast.BaseCastingActivity", false, BaseCastingActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key is the fully qualified type string, generic parameters included, so it must match
    // the key a module provides exactly. The Lazy key lets the activity put off creating the
    // extractor.
    seriesInfoExtractor = (Binding<Lazy<ChromecastSeriesInfoExtractor>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.videoplayback.playbackinfo.ChromecastSeriesInfoExtractor>", BaseCastingActivity.class, getClass().getClassLoader());
    chromeCastSubject = (Binding<BehaviorSubject<Boolean>>) linker.requestBinding("rx.subjects.BehaviorSubject<java.lang.Boolean>", BaseCastingActivity.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", BaseCastingActivity.class, getClass().getClassLoader());
    ivAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", BaseCastingActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(seriesInfoExtractor);
    injectMembersBindings.add(chromeCastSubject);
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(ivAuthApi);
  }

  @Override
  public void injectMembers(BaseCastingActivity object) {
    object.seriesInfoExtractor = seriesInfoExtractor.get();
    object.chromeCastSubject = chromeCastSubject.get();
    object.appCache = appCache.get();
    object.ivAuthApi = ivAuthApi.get();
  }
}
