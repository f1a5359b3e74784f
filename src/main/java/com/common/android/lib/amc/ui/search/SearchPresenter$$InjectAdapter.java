/*
 * Lets Dagger's runtime create SearchPresenter. attach resolves the Repository and ApplicationData
 * bindings plus the members binding of BasePresenter, getDependencies reports them, and get builds
 * a presenter from the first two before injecting the BasePresenter members. attach must run
 * before get or injectMembers, because the binding fields are null until then.
 */
package com.common.android.lib.amc.ui.search;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<SearchPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating new instances via {@code SearchPresenter
 * .SearchPresenter(<args>)}
 * <li>Satisfying the requirements of {@code SearchPresenter
 * .SearchPresenter(<args>)}
 * </ul>
 */
public final class SearchPresenter$$InjectAdapter extends Binding<SearchPresenter> {
  private Binding<Repository> repository;
  private Binding<ApplicationData> applicationData;

  private Binding<BasePresenter> supertype;

  public SearchPresenter$$InjectAdapter() {
    // NOT_SINGLETON makes every get call build a new presenter.
    super("com.common.android.lib.amc.ui.search.SearchPresenter", "members/com.common.android.lib.amc.ui.search.SearchPresenter", NOT_SINGLETON, SearchPresenter.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", SearchPresenter.class, SearchPresenter$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", SearchPresenter.class, SearchPresenter$$InjectAdapter.class.getClassLoader());
    // Requested by its members/ key, so only field injection of BasePresenter is looked up, not
    // construction.
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.common.android.lib.amc.ui.base.BasePresenter", SearchPresenter.class, SearchPresenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Constructor arguments go into getBindings and the supertype into injectMembersBindings, which
   * matches how get and injectMembers use them.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(repository);
    getBindings.add(applicationData);
    injectMembersBindings.add(supertype);
  }

  @Override public SearchPresenter get() {
    SearchPresenter result = new SearchPresenter(repository.get(), applicationData.get());
    // Runs after construction so that BasePresenter's injected fields are set on the returned
    // object.
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SearchPresenter object) {
    supertype.injectMembers(object);
  }

}
