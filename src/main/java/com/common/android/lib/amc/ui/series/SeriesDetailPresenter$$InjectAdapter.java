/*
 * Lets Dagger build and member-inject SeriesDetailPresenter. attach() must run first: it asks the
 * linker for the Repository binding used as the constructor argument and for the members binding
 * of BasePresenter. getDependencies() reports these two bindings to the graph. get() constructs
 * the presenter from the resolved Repository and then passes it to injectMembers(), which fills
 * only what BasePresenter declares.
 */
package com.common.android.lib.amc.ui.series;

import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SeriesDetailPresenter$$InjectAdapter
    extends Binding<SeriesDetailPresenter> {
  private Binding<Repository>  repository;
  private Binding<BasePresenter> supertype;

  public SeriesDetailPresenter$$InjectAdapter() {
    // The false argument marks the binding as unscoped, so each get() call returns a new presenter
    // rather than a shared one.
    super("com.common.android.lib.amc.ui.series.SeriesDetailPresenter",
        "members/com.common.android.lib.amc.ui.series.SeriesDetailPresenter",
        false, SeriesDetailPresenter.class);
  }

  @Override @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    repository = (Binding<Repository>)
        linker.requestBinding("com.common.android.lib.amc.data.repository.Repository",
        SeriesDetailPresenter.class,
            SeriesDetailPresenter$$InjectAdapter.class.getClassLoader());
    supertype = (Binding<BasePresenter>)
        linker.requestBinding("members/com.common.android.lib.amc.ui.base.BasePresenter",
            SeriesDetailPresenter.class,
                SeriesDetailPresenter$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    getBindings.add(repository);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SeriesDetailPresenter get() {
    SeriesDetailPresenter result = new SeriesDetailPresenter(repository.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SeriesDetailPresenter object) {
    supertype.injectMembers(object);
  }
}
