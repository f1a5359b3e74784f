/*
 * Dagger binding that fills the three @Inject fields of TabletCollectionDetailView. attach looks
 * up each binding by key string through the Linker, and getDependencies reports them as
 * members-injection dependencies. injectMembers then assigns each resolved instance. attach must
 * run before injectMembers, otherwise get() would be called on a null binding. The key strings
 * must match the injected field types exactly, including the presenter's generic argument.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.base.SimpleListPresenter;
import com.common.android.lib.robospice.model.Collection;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class TabletCollectionDetailView$$InjectAdapter extends Binding<TabletCollectionDetailView> {
  private Binding<SimpleListPresenter<Collection>> simpleListPresenter;
  private Binding<ApplicationData> applicationData;
  private Binding<IvAppCache> ivAppCache;

  public TabletCollectionDetailView$$InjectAdapter() {
    // Members-only key, not a singleton. The view itself is created by the layout inflater, and
    // the graph only fills its fields.
    super(null, "members/com.ixtedex.docclub.ui.collections.tablet.TabletCollectionDetailView", NOT_SINGLETON, TabletCollectionDetailView.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    simpleListPresenter = (Binding<SimpleListPresenter<Collection>>) linker.requestBinding("com.common.android.lib.base.SimpleListPresenter<com.common.android.lib.robospice.model.Collection>", TabletCollectionDetailView.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", TabletCollectionDetailView.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", TabletCollectionDetailView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(simpleListPresenter);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAppCache);
  }

  @Override
  public void injectMembers(TabletCollectionDetailView object) {
    object.simpleListPresenter = simpleListPresenter.get();
    object.applicationData = applicationData.get();
    object.ivAppCache = ivAppCache.get();
  }
}
