/*
 * Dagger 1 binding that builds FetchSeriesInfo. attach resolves the InfiniteVideoMapping binding
 * by its class-name key, and getDependencies lists it as the one constructor dependency. get
 * passes the mapping instance from that binding into a new FetchSeriesInfo. The false flag
 * disables caching, so ApiFunctions, which depends on this binding, gets a fresh FetchSeriesInfo
 * each time it is built.
 */
package com.common.android.lib.rxjava.functions.api;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapping;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FetchSeriesInfo$$InjectAdapter extends Binding<FetchSeriesInfo> {
  private Binding<InfiniteVideoMapping> api;

  public FetchSeriesInfo$$InjectAdapter() {
    super("com.common.android.lib.rxjava.functions.api.FetchSeriesInfo", "members/com.common.android.lib.rxjava.functions.api.FetchSeriesInfo", false, FetchSeriesInfo.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    api = (Binding<InfiniteVideoMapping>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapping", FetchSeriesInfo.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public FetchSeriesInfo get() {
    FetchSeriesInfo result = new FetchSeriesInfo(api.get());
    return result;
  }
}
