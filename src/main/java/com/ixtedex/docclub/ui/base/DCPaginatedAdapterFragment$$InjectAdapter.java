/*
 * Supplies Dagger with field injection for DCPaginatedAdapterFragment. attach looks up one binding
 * per injected field by its string key, and getDependencies reports those bindings so the linker
 * can check the graph. injectMembers then copies each binding's value into the fragment and passes
 * the same object on to the BasePaginatedAdapterFragment binding. attach must run before the other
 * two methods, because they read the fields it sets.
 */
package com.ixtedex.docclub.ui.base;

import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.BasePaginatedAdapterFragment;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DCPaginatedAdapterFragment$$InjectAdapter extends Binding<DCPaginatedAdapterFragment> {
  private Binding<ICrossFader> crossFader;
  private Binding<Lazy<SpiceManager>> spiceManager;
  private Binding<Bus> bus;
  private Binding<BasePaginatedAdapterFragment> supertype;

  public DCPaginatedAdapterFragment$$InjectAdapter() {
    // A null provide key plus a members/ key make this binding fill the fields of a fragment that
    // already exists instead of creating one; NOT_SINGLETON means no instance is shared.
    super(null, "members/com.ixtedex.docclub.ui.base.DCPaginatedAdapterFragment", NOT_SINGLETON, DCPaginatedAdapterFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    crossFader = (Binding<ICrossFader>) linker.requestBinding("com.common.android.lib.animation.ICrossFader", DCPaginatedAdapterFragment.class, getClass().getClassLoader());
    // The key carries the @IxteDex qualifier. Without it, an unqualified SpiceManager binding
    // would be requested instead.
    spiceManager = (Binding<Lazy<SpiceManager>>) linker.requestBinding("@com.common.android.lib.robospice.qualifier.IxteDex()/dagger.Lazy<com.octo.android.robospice.SpiceManager>", DCPaginatedAdapterFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DCPaginatedAdapterFragment.class, getClass().getClassLoader());
    // The members binding of the superclass is requested with mustHaveInjections false, so linking
    // still succeeds if BasePaginatedAdapterFragment declares no injected fields of its own.
    supertype = (Binding<BasePaginatedAdapterFragment>) linker.requestBinding("members/com.common.android.lib.base.BasePaginatedAdapterFragment", DCPaginatedAdapterFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(crossFader);
    injectMembersBindings.add(spiceManager);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(DCPaginatedAdapterFragment object) {
    object.crossFader = crossFader.get();
    object.spiceManager = spiceManager.get();
    object.bus = bus.get();
    // This class's fields are set first, then the superclass fields, through the supertype binding
    // resolved in attach.
    supertype.injectMembers(object);
  }

}
