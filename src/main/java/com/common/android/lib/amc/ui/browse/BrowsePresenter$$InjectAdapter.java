/*
 * Dagger 1 binding that builds BrowsePresenter. attach resolves the four constructor dependencies
 * plus the member-injection binding of BasePresenter, and getDependencies reports them to the
 * linker. get constructs the presenter, then runs injectMembers so that fields declared in
 * BasePresenter are filled. attach must run before get or injectMembers, since both dereference
 * the bindings it sets.
 */
package com.common.android.lib.amc.ui.browse;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.amc.ui.base.BasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding that constructs {@link BrowsePresenter} and injects its members.
 */
public final class BrowsePresenter$$InjectAdapter extends Binding<BrowsePresenter> {
  private Binding<ApplicationData> applicationData;
  private Binding<IvAppCache> ivAppCache;
  private Binding<InfiniteVideoAuthApi> authApi;
  private Binding<InfiniteVideoApi> api;
  private Binding<BasePresenter> supertype;

  public BrowsePresenter$$InjectAdapter() {
    // The first key serves instances and the members/ key serves field injection; true marks the
    // binding singleton, matching @Singleton on BrowsePresenter.
    super("com.common.android.lib.amc.ui.browse.BrowsePresenter", "members/com.common.android.lib.amc.ui.browse.BrowsePresenter", true, BrowsePresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", BrowsePresenter.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", BrowsePresenter.class, getClass().getClassLoader());
    authApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", BrowsePresenter.class, getClass().getClassLoader());
    api = (Binding<InfiniteVideoApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", BrowsePresenter.class, getClass().getClassLoader());
    // The trailing false and true are mustHaveInjections and library, so a BasePresenter with no
    // injectable fields is still accepted.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.common.android.lib.amc.ui.base.BasePresenter", BrowsePresenter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(applicationData);
    getBindings.add(ivAppCache);
    getBindings.add(authApi);
    getBindings.add(api);
    // The supertype is listed as a members-injection dependency rather than a get dependency,
    // because only its fields are injected, never a separate instance.
    injectMembersBindings.add(supertype);
  }

  @Override
  public BrowsePresenter get() {
    // Argument order must match the BrowsePresenter constructor: applicationData, ivAppCache,
    // authApi, api.
    BrowsePresenter result = new BrowsePresenter(applicationData.get(), ivAppCache.get(), authApi.get(), api.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BrowsePresenter object) {
    supertype.injectMembers(object);
  }
}
