/*
 * Dagger singleton binding that builds WatchList by constructor injection. attach looks up the API
 * binding, and get passes its value to the constructor, so attach must run first.
 */
package com.common.android.lib.InfiniteVideo;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger code generator
 */
public final class WatchList$$InjectAdapter extends Binding<WatchList> {
  private Binding<InfiniteVideoAuthApi> api;

  public WatchList$$InjectAdapter() {
    super("com.common.android.lib.InfiniteVideo.WatchList", "members/com.common.android.lib.InfiniteVideo.WatchList", true, WatchList.class);
  }

  @Override
  public void attach(Linker linker) {
    api = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", WatchList.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The API goes into getBindings rather than injectMembersBindings because it is a constructor
    // argument.
    getBindings.add(api);
  }

  @Override
  public WatchList get() {
    WatchList result = new WatchList(api.get());
    return result;
  }
}
