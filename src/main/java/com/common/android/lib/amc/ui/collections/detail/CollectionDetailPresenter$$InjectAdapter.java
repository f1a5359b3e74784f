package com.common.android.lib.amc.ui.collections.detail;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<CollectionDetailPresenter>} implementation which satisfies
 * dependencies, injects members, and can provide instances via
 * {@link Provider#get()}.  The
 * {@code get()} functionality in this class is provided as a convenience
 * for cases where a provider for a type is not required.
 */
public final class CollectionDetailPresenter$$InjectAdapter extends Binding<CollectionDetailPresenter> {
  private Binding<ApplicationData> applicationData;
  private Binding<Repository> repository;
  private Binding<BasePresenter> supertype;

  /** Constructs a new instance */
  public CollectionDetailPresenter$$InjectAdapter() {
    // The third argument (true) marks the binding as a singleton, matching @Singleton, so the
    // graph keeps one instance.
    super("com.common.android.lib.amc.ui.collections.detail.CollectionDetailPresenter", "members/com.common.android.lib.amc.ui.collections.detail.CollectionDetailPresenter", true, CollectionDetailPresenter.class);
  }

  /** Links bindings from members */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names and must match the keys the providing bindings register.
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", CollectionDetailPresenter.class, CollectionDetailPresenter$$InjectAdapter.class.getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", CollectionDetailPresenter.class, CollectionDetailPresenter$$InjectAdapter.class.getClassLoader());
    // Members-only key for BasePresenter, so fields declared there are injected into this
    // subclass.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.common.android.lib.amc.ui.base.BasePresenter", CollectionDetailPresenter.class, CollectionDetailPresenter$$InjectAdapter.class.getClassLoader(), false, true);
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
  public CollectionDetailPresenter get() {
    // This always builds a fresh presenter. Any reuse of a single instance comes from the
    // singleton flag.
    CollectionDetailPresenter result = new CollectionDetailPresenter(applicationData.get(), repository.get());
    injectMembers(result);
    return result;
  }

  /** Injects members defined by this binding and any super class bindings */
  @Override
  public void injectMembers(CollectionDetailPresenter object) {
    supertype.injectMembers(object);
  }
}
