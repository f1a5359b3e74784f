/*
 * Builds FilmDetailPresenter instances for the Dagger object graph. attach must run first to
 * resolve the Repository binding and the BasePresenter members binding. get then passes the
 * repository to the constructor and runs member injection through the superclass binding.
 * getDependencies reports both bindings so the graph can link and check them.
 */
package com.common.android.lib.amc.ui.filmdetail;

import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FilmDetailPresenter$$InjectAdapter extends Binding<FilmDetailPresenter> {
  private Binding<Repository> repository;
  private Binding<BasePresenter> supertype;

  public FilmDetailPresenter$$InjectAdapter() {
    // Registers both the provider key and the members key for FilmDetailPresenter. The false
    // argument marks it as not a singleton, so each get call builds a new presenter.
    super("com.common.android.lib.amc.ui.filmdetail.FilmDetailPresenter", "members/com.common.android.lib.amc.ui.filmdetail.FilmDetailPresenter", false, FilmDetailPresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", FilmDetailPresenter.class, FilmDetailPresenter$$InjectAdapter.class.getClassLoader());
    supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.common.android.lib.amc.ui.base.BasePresenter", FilmDetailPresenter.class, FilmDetailPresenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(repository);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FilmDetailPresenter get() {
    FilmDetailPresenter result = new FilmDetailPresenter(repository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FilmDetailPresenter object) {
    supertype.injectMembers(object);
  }

}
