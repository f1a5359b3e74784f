/*
 * Injects the SpiceManager, Gson, ApplicationData and IvAppCache fields of BrowseMasterDetailView.
 * The null provide key in the constructor registers only a members-injection binding, so the graph
 * never constructs the view: the view calls inject on itself after being built from XML. attach
 * resolves the four bindings, getDependencies reports them, and injectMembers copies each resolved
 * instance into the view's package-visible fields.
 */
package com.ixtedex.docclub.ui.browse.landscape;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.google.gson.Gson;
import com.octo.android.robospice.SpiceManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BrowseMasterDetailView$$InjectAdapter extends Binding<BrowseMasterDetailView> {
  private Binding<SpiceManager> spiceManager;
  private Binding<Gson> gson;
  private Binding<ApplicationData> applicationData;
  private Binding<IvAppCache> ivAppCache;

  public BrowseMasterDetailView$$InjectAdapter() {
    super(null, "members/com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailView", false, BrowseMasterDetailView.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the @Cisco qualifier, so it resolves to the SpiceManager bound under that
    // qualifier rather than to an unqualified one.
    spiceManager = (Binding<SpiceManager>) linker.requestBinding("@com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco()/com.octo.android.robospice.SpiceManager", BrowseMasterDetailView.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", BrowseMasterDetailView.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", BrowseMasterDetailView.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", BrowseMasterDetailView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(spiceManager);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(ivAppCache);
  }

  @Override
  public void injectMembers(BrowseMasterDetailView object) {
    // All four fields are assigned from bindings resolved in attach, so injectMembers must not run
    // before attach.
    object.spiceManager = spiceManager.get();
    object.gson = gson.get();
    object.applicationData = applicationData.get();
    object.ivAppCache = ivAppCache.get();
  }

}
