package com.common.android.lib.amc.ui.collections;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<CollectionsPresenter>} implementation which satisfies
 * dependencies, injects members, and can provide instances via
 * {@link Factory#get()}.  The
 * {@code get()} functionality in this class is provided as a convenience
 * for cases where a factory for a type is not required.
 */
public final class CollectionsPresenter$$InjectAdapter extends Binding<CollectionsPresenter> {
  private Binding<ApplicationData> applicationData;
  private Binding<Repository> repository;
  private Binding<BasePresenter> supertype;

  /** Constructs a new instance */
  public CollectionsPresenter$$InjectAdapter() {
    // The third argument (false) means the binding is not a singleton, so each request builds a
    // new presenter.
    super("com.common.android.lib.amc.ui.collections.CollectionsPresenter", "members/com.common.android.lib.amc.ui.collections.CollectionsPresenter", false, CollectionsPresenter.class);
  }

  /** Links bindings from members */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names and must match the keys the providing bindings register.
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", CollectionsPresenter.class, CollectionsPresenter$$InjectAdapter.class.getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", CollectionsPresenter.class, CollectionsPresenter$$InjectAdapter.class.getClassLoader());
    // Members-only key for BasePresenter, so fields declared there are injected into this
    // subclass.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.common.android.lib.amc.ui.base.BasePresenter", CollectionsPresenter.class, CollectionsPresenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /** Adds my dependencies */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Constructor inputs go to getBindings, while the supertype goes only to members injection.
    getBindings.add(applicationData);
    getBindings.add(repository);
    injectMembersBindings.add(supertype);
  }

  /** Returns a new instance */
  @Override
  public CollectionsPresenter get() {
    // Constructor dependencies are resolved first, and injectMembers then fills BasePresenter
    // fields on the built object.
    CollectionsPresenter result = new CollectionsPresenter(applicationData.get(), repository.get());
    injectMembers(result);
    return result;
  }

  /** Injects members defined by this binding and any super class bindings */
  @Override
  public void injectMembers(CollectionsPresenter object) {
    supertype.injectMembers(object);
  }
}
