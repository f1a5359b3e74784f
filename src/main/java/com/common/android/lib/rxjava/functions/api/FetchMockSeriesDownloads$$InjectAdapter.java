/*
 * Dagger 1 binding that builds FetchMockSeriesDownloads. attach must run first, since it asks the
 * Linker for the MockApi binding by class-name key. getDependencies reports that binding so the
 * graph can link it. get takes a MockApi from that binding and passes it to a new
 * FetchMockSeriesDownloads on every call, because the false flag disables caching.
 */
package com.common.android.lib.rxjava.functions.api;

import com.common.android.lib.api.MockApi;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FetchMockSeriesDownloads$$InjectAdapter extends Binding<FetchMockSeriesDownloads> {
  private Binding<MockApi> api;

  public FetchMockSeriesDownloads$$InjectAdapter() {
    super("com.common.android.lib.rxjava.functions.api.FetchMockSeriesDownloads", "members/com.common.android.lib.rxjava.functions.api.FetchMockSeriesDownloads", false, FetchMockSeriesDownloads.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    api = (Binding<MockApi>) linker.requestBinding("com.common.android.lib.api.MockApi", FetchMockSeriesDownloads.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(api);
  }

  @Override
  public FetchMockSeriesDownloads get() {
    FetchMockSeriesDownloads result = new FetchMockSeriesDownloads(api.get());
    return result;
  }
}
