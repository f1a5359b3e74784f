/*
 * Dagger binding that fills the injected fields of an existing BaseAmcFragment. The linker calls
 * attach first, which looks up one binding per dependency by key and keeps it in a field.
 * getDependencies reports those four bindings, and injectMembers reads values from them, so attach
 * must have run before any injection. Fields declared on BaseFragment are filled last, by handing
 * the object to that class's own members binding.
 */
package com.common.android.lib.amc.ui.base;

import android.content.SharedPreferences;

import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.BaseFragment;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BaseAmcFragment$$InjectAdapter extends Binding<BaseAmcFragment> {
  private Binding<SharedPreferences> sharedPrefs;
  private Binding<ICrossFader> crossFader;
  private Binding<Bus> bus;
  private Binding<BaseFragment> supertype;

  public BaseAmcFragment$$InjectAdapter() {
    // Only a members key is given and no provide key, so this binding fills an instance made
    // elsewhere rather than creating one, and it is not a singleton.
    super(null, "members/com.common.android.lib.amc.ui.base.BaseAmcFragment", false, BaseAmcFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the Global qualifier, so it resolves the qualified SharedPreferences binding
    // rather than an unqualified one.
    sharedPrefs =
        (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.amc.data.pref.Global()/android.content.SharedPreferences", BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader());
    crossFader =
        (Binding<ICrossFader>) linker.requestBinding("com.common.android.lib.animation.ICrossFader", BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader());
    bus =
        (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader());
    supertype =
        (Binding<BaseFragment>) linker.requestBinding("members/com.common.android.lib.base.BaseFragment", BaseAmcFragment.class, BaseAmcFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(sharedPrefs);
    injectMembersBindings.add(crossFader);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BaseAmcFragment object) {
    object.sharedPrefs = sharedPrefs.get();
    object.crossFader = crossFader.get();
    object.bus = bus.get();
    supertype.injectMembers(object);
  }

}
