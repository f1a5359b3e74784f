package com.ixtedex.docclub.ui;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.docclub.ui.base.DocClubFragment;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class representing an injection Adapter.
 *
 * @generated
 */
public final class NavigationDrawerFragment$$InjectAdapter extends Binding<NavigationDrawerFragment> {
  private Binding<InfiniteVideoAuthApi> ivAuthApi;
  private Binding<AppCache> appCache;
  private Binding<DocClubFragment> supertype;

  public NavigationDrawerFragment$$InjectAdapter() {
    super("com.ixtedex.docclub.ui.NavigationDrawerFragment", "members/com.ixtedex.docclub.ui.NavigationDrawerFragment", NOT_SINGLETON, NavigationDrawerFragment.class);
  }

  /**
   * Attach method called by Dagger for each Binding
   */
  @Override
  public void attach(Linker linker) {
    ivAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", NavigationDrawerFragment.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", NavigationDrawerFragment.class, getClass().getClassLoader());
    supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", NavigationDrawerFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Gets the set of all injectable dependencies for the given target.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ivAuthApi);
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(supertype);
  }

  /**
   * Constructs an instance using dependencies and satisfies all members annotated with Inject.
   */
  @Override
  public NavigationDrawerFragment get() {
    NavigationDrawerFragment result = new NavigationDrawerFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Satisfies all members annotated with Inject from the given instance's scoped graph.
   */
  @Override
  public void injectMembers(NavigationDrawerFragment object) {
    object.ivAuthApi = ivAuthApi.get();
    object.appCache = appCache.get();
    supertype.injectMembers(object);
  }
}
