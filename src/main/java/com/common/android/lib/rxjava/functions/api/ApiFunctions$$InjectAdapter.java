/*
 * Dagger 1 binding that builds ApiFunctions. attach resolves the FetchSeriesInfo binding by its
 * class-name key, and getDependencies declares that binding as the only constructor dependency.
 * get hands the instance from that binding to a new ApiFunctions. The false flag passed to the
 * superclass means this binding caches no ApiFunctions between calls.
 */
package com.common.android.lib.rxjava.functions.api;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ApiFunctions$$InjectAdapter extends Binding<ApiFunctions> {
  private Binding<FetchSeriesInfo> fetchSeriesInfo;

  public ApiFunctions$$InjectAdapter() {
    super("com.common.android.lib.rxjava.functions.api.ApiFunctions", "members/com.common.android.lib.rxjava.functions.api.ApiFunctions", false, ApiFunctions.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    fetchSeriesInfo = (Binding<FetchSeriesInfo>) linker.requestBinding("com.common.android.lib.rxjava.functions.api.FetchSeriesInfo", ApiFunctions.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(fetchSeriesInfo);
  }

  @Override
  public ApiFunctions get() {
    ApiFunctions result = new ApiFunctions(fetchSeriesInfo.get());
    return result;
  }
}
