/*
 * Tells the injector how to build and inject BrowseFilmsVM. attach looks up the members binding
 * for ViewModel and getDependencies reports it. get builds the view model with its no-argument
 * constructor, then injects members through that binding. attach must run before get or
 * injectMembers, since supertype is null until then.
 */
package com.common.android.lib.amc.viewmodel.browse.films;

import androidx.lifecycle.ViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BrowseFilmsVM$$InjectAdapter extends Binding<BrowseFilmsVM> {
  private Binding<ViewModel> supertype;

  public BrowseFilmsVM$$InjectAdapter() {
    // The third argument marks the binding as a singleton, matching the @Singleton annotation on
    // BrowseFilmsVM.
    super("com.common.android.lib.amc.viewmodel.browse.films.BrowseFilmsVM", "members/com.common.android.lib.amc.viewmodel.browse.films.BrowseFilmsVM", true, BrowseFilmsVM.class);
  }

  @Override
  public void attach(Linker linker) {
    supertype = (Binding<ViewModel>) linker.requestBinding("members/androidx.lifecycle.ViewModel",BrowseFilmsVM.class, BrowseFilmsVM$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
  }

  @Override
  public BrowseFilmsVM get() {
    BrowseFilmsVM result = new BrowseFilmsVM();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BrowseFilmsVM object) {
    supertype.injectMembers(object);
  }
}
