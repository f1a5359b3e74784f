/*
 * Supplies Dagger with field injection for DocClubFragment. attach resolves five bindings by key,
 * including qualified ones for the SpiceManager and the shared preferences. getDependencies
 * reports them to the linker, and injectMembers fills the fragment's fields before delegating to
 * the BaseFragment members binding. attach must be called before getDependencies or injectMembers.
 */
package com.ixtedex.docclub.ui.base;

import android.content.SharedPreferences;

import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.BaseFragment;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DocClubFragment$$InjectAdapter extends Binding<DocClubFragment> {
  private Binding<Lazy<SpiceManager>> spiceManager;
  private Binding<SharedPreferences> sharedPrefs;
  private Binding<ICrossFader> crossFader;
  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public DocClubFragment$$InjectAdapter() {
    // The null provide key makes this a members-only binding: it injects a fragment created
    // elsewhere and never builds one, and NOT_SINGLETON keeps no shared instance.
    super(null, "members/com.ixtedex.docclub.ui.base.DocClubFragment", NOT_SINGLETON, DocClubFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Cisco qualifier selects a different SpiceManager binding from the IxteDex one used by
    // the paginated base.
    spiceManager = (Binding<Lazy<SpiceManager>>) linker.requestBinding("@com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco()/dagger.Lazy<com.octo.android.robospice.SpiceManager>", DocClubFragment.class, getClass().getClassLoader());
    // The Global qualifier is part of the key, so only SharedPreferences bound under that
    // qualifier will satisfy this request.
    sharedPrefs = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", DocClubFragment.class, getClass().getClassLoader());
    crossFader = (Binding<ICrossFader>) linker.requestBinding("com.common.android.lib.animation.ICrossFader", DocClubFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DocClubFragment.class, getClass().getClassLoader());
    // mustHaveInjections is false, so a BaseFragment without injected fields still links.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.common.android.lib.base.BaseFragment", DocClubFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(spiceManager);
    injectMembersBindings.add(sharedPrefs);
    injectMembersBindings.add(crossFader);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DocClubFragment object) {
    object.spiceManager = spiceManager.get();
    object.sharedPrefs = sharedPrefs.get();
    object.crossFader = crossFader.get();
    object.bus = bus.get();
    // Superclass members are injected last, after the four fields declared on DocClubFragment.
    supertype.injectMembers(object);
  }

}
