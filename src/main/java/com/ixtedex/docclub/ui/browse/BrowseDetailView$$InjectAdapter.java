package com.ixtedex.docclub.ui.browse;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.amc.ui.browse.BrowsePresenter;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<BrowseDetailView>} implementation which satisfies
 * Dagger's infrastructure requirements including: Creating
 * instances via reflection, running through the dependency graph to
 * initialize it's dependencies (via {@link #attach}), and being
 * injected itself (via {@link #injectMembers}).
 */
public final class BrowseDetailView$$InjectAdapter extends Binding<BrowseDetailView> {
  private Binding<Bus> ottoBus;
  private Binding<ApplicationData> applicationData;
  private Binding<IvAppCache> ivAppCache;
  private Binding<InfiniteVideoApi> infiniteVideoApi;
  private Binding<InfiniteVideoAuthApi> infiniteVideoAuthApi;
  private Binding<BrowsePresenter> browsePresenter;
  private Binding<ScreenLayout> layoutConfig;

  public BrowseDetailView$$InjectAdapter() {
    // The null provide key and false singleton flag mean this binding never creates a
    // BrowseDetailView. It only fills the fields of an instance the view constructor passes in.
    super(null, "members/com.ixtedex.docclub.ui.browse.BrowseDetailView", false, BrowseDetailView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names and must follow any rename of these types, or linking
    // fails. BrowseDetailView is passed as the type that needs them.
    ottoBus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BrowseDetailView.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", BrowseDetailView.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", BrowseDetailView.class, getClass().getClassLoader());
    infiniteVideoApi = (Binding<InfiniteVideoApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", BrowseDetailView.class, getClass().getClassLoader());
    infiniteVideoAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", BrowseDetailView.class, getClass().getClassLoader());
    browsePresenter = (Binding<BrowsePresenter>) linker.requestBinding("com.common.android.lib.amc.ui.browse.BrowsePresenter", BrowseDetailView.class, getClass().getClassLoader());
    layoutConfig = (Binding<ScreenLayout>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout", BrowseDetailView.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override public void getDependencies(
      Set<Binding<?>> getBindings,
       Set<Binding<?>> injectMembersBindings) {
    // All seven are listed as members-injection dependencies; none is a constructor dependency,
    // since no instance is built here.
    injectMembersBindings.add(ottoBus);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAppCache);
    injectMembersBindings.add(infiniteVideoApi);
    injectMembersBindings.add(infiniteVideoAuthApi);
    injectMembersBindings.add(browsePresenter);
    injectMembersBindings.add(layoutConfig);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the dependencies of {@code BrowseDetailView}.
   */
  @Override public void injectMembers(BrowseDetailView object) {
    // Writes the package-private fields directly, so those fields cannot be made private.
    object.ottoBus = ottoBus.get();
    object.applicationData = applicationData.get();
    object.ivAppCache = ivAppCache.get();
    object.infiniteVideoApi = infiniteVideoApi.get();
    object.infiniteVideoAuthApi = infiniteVideoAuthApi.get();
    object.browsePresenter = browsePresenter.get();
    object.layoutConfig = layoutConfig.get();
  }
}
