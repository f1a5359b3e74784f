package com.ixtedex.docclub.ui.collections;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.amc.data.api.curation.CurationApi;
import com.common.android.lib.animation.ICrossFader;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} for injecting members into instances of {@code com.ixtedex.docclub.ui.collections.CollectionFooterView}.
 * This binding doesn't specify a unique name, so it should only be injected into members of
 * {@code com.ixtedex.docclub.ui.collections.CollectionFooterView}. Do not use this binding to inject arbitrary instances
 * of {@code com.ixtedex.docclub.ui.collections.CollectionFooterView}. Instances of {@code com.ixtedex.docclub.ui.collections.CollectionFooterView} aren't
 * allowed to be injected directly from the graph, so you probably want to bind it as a child component.
 */
public final class CollectionFooterView$$InjectAdapter extends Binding<CollectionFooterView> {
  /**
   * These are filled by attach and read by injectMembers, so injectMembers before attach would
   * dereference null.
   */
  private Binding<ICrossFader> crossFader;
  private Binding<Bus> bus;
  private Binding<ApplicationData> applicationData;
  private Binding<IvAppCache> ivAppCache;
  private Binding<InfiniteVideoApi> infiniteVideoApi;
  private Binding<CurationApi> chuckyApi;

  public CollectionFooterView$$InjectAdapter() {
    // The null provide key means the graph cannot create this view, only fill fields of an
    // existing instance. False marks it as not a singleton.
    super(null, "members/com.ixtedex.docclub.ui.collections.CollectionFooterView", false, CollectionFooterView.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names and must match what the modules provide, or linking
    // fails.
    crossFader = (Binding<ICrossFader>)linker.requestBinding("com.common.android.lib.animation.ICrossFader", CollectionFooterView.class, getClass().getClassLoader());
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", CollectionFooterView.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>)linker.requestBinding("com.common.android.lib.ApplicationData", CollectionFooterView.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>)linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", CollectionFooterView.class, getClass().getClassLoader());
    infiniteVideoApi = (Binding<InfiniteVideoApi>)linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", CollectionFooterView.class, getClass().getClassLoader());
    chuckyApi = (Binding<CurationApi>)linker.requestBinding("com.common.android.lib.amc.data.api.curation.CurationApi", CollectionFooterView.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather dependencies for the Binding from the linker.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency is a member injection. getBindings stays empty because the view is built by
    // its own constructor, not by the graph.
    injectMembersBindings.add(crossFader);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAppCache);
    injectMembersBindings.add(infiniteVideoApi);
    injectMembersBindings.add(chuckyApi);
  }

  /**
   * Copies injectable members to the given object.
   *
   * @throws NullPointerException if the object is {@code null}
   */
  @Override
  public void injectMembers(CollectionFooterView object) {
    // Fields are assigned directly, so they must stay non-private and in this package.
    object.crossFader = crossFader.get();
    object.bus = bus.get();
    object.applicationData = applicationData.get();
    object.ivAppCache = ivAppCache.get();
    object.infiniteVideoApi = infiniteVideoApi.get();
    object.chuckyApi = chuckyApi.get();
  }

}
