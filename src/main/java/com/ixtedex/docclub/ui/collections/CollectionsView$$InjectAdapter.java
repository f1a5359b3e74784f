package com.ixtedex.docclub.ui.collections;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.base.SimpleListPresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} for injecting members into instances of {@code com.ixtedex.docclub.ui.collections.CollectionsView}.
 * This binding doesn't specify a unique name, so it should only be injected into members of
 * {@code com.ixtedex.docclub.ui.collections.CollectionsView}. Do not use this binding to inject arbitrary instances
 * of {@code com.ixtedex.docclub.ui.collections.CollectionsView}. Instances of {@code com.ixtedex.docclub.ui.collections.CollectionsView} aren't
 * allowed to be injected directly from the graph, so you probably want to bind it as a child component.
 */
public final class CollectionsView$$InjectAdapter extends Binding<CollectionsView> {
  /**
   * Filled by attach and read by injectMembers.
   */
  private Binding<SimpleListPresenter<CategoryList>> simpleListPresenter;
  private Binding<ApplicationData> applicationData;
  private Binding<IvAppCache> ivAppCache;

  public CollectionsView$$InjectAdapter() {
    // With no provide key, the graph only fills fields of an existing view. False marks it as not
    // a singleton.
    super(null, "members/com.ixtedex.docclub.ui.collections.CollectionsView", false, CollectionsView.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key includes the type argument, so a module must provide exactly
    // SimpleListPresenter<CategoryList>. A raw or differently parameterized binding does not
    // match.
    simpleListPresenter = (Binding<SimpleListPresenter<CategoryList>>)linker.requestBinding("com.common.android.lib.base.SimpleListPresenter<com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList>", CollectionsView.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>)linker.requestBinding("com.common.android.lib.ApplicationData", CollectionsView.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>)linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", CollectionsView.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather dependencies for the Binding from the linker.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member injections are listed, because the view's own constructor builds it.
    injectMembersBindings.add(simpleListPresenter);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAppCache);
  }

  /**
   * Copies injectable members to the given object.
   *
   * @throws NullPointerException if the object is {@code null}
   */
  @Override
  public void injectMembers(CollectionsView object) {
    // Must run before the constructor calls simpleListPresenter.bind, or that field is still null.
    object.simpleListPresenter = simpleListPresenter.get();
    object.applicationData = applicationData.get();
    object.ivAppCache = ivAppCache.get();
  }

}
