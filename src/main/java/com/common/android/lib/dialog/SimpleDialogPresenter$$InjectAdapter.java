/*
 * Dagger 1 binding for SimpleDialogPresenter, marked singleton by the true flag. The presenter
 * uses only field injection, so get() calls the no-argument constructor and then injectMembers.
 * attach requests five bindings by key; the three dialog factories are requested wrapped in Lazy,
 * so each factory is built only when the presenter first asks for it. getDependencies lists all
 * five as members bindings.
 */
package com.common.android.lib.dialog;

import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import android.content.res.Resources;

import com.ixtedex.shudder.common.network.ErrorParser;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injects Dagger adapter aka: Provides Binding<>'s
 *
 */
public final class SimpleDialogPresenter$$InjectAdapter extends Binding<SimpleDialogPresenter> {
  private Binding<Lazy<LoadingDialogFactory>> loadingDialogFactory;
  private Binding<Lazy<ErrorDialogFactory>> errorDialogFactory;
  private Binding<Lazy<ChangeLogDialogFactory>> changeLogDialogFactory;
  private Binding<ErrorParser> errorParser;
  private Binding<Resources> resources;

  public SimpleDialogPresenter$$InjectAdapter() {
    super("com.common.android.lib.dialog.SimpleDialogPresenter", "members/com.common.android.lib.dialog.SimpleDialogPresenter", true, SimpleDialogPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The Lazy key makes the linker supply a wrapper instead of resolving the factory at injection
    // time.
    loadingDialogFactory = (Binding<Lazy<LoadingDialogFactory>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.dialog.LoadingDialogFactory>", SimpleDialogPresenter.class, getClass().getClassLoader());
    errorDialogFactory = (Binding<Lazy<ErrorDialogFactory>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.dialog.ErrorDialogFactory>", SimpleDialogPresenter.class, getClass().getClassLoader());
    changeLogDialogFactory = (Binding<Lazy<ChangeLogDialogFactory>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.dialog.ChangeLogDialogFactory>", SimpleDialogPresenter.class, getClass().getClassLoader());
    errorParser = (Binding<ErrorParser>) linker.requestBinding("com.common.android.lib.network.ErrorParser", SimpleDialogPresenter.class, getClass().getClassLoader());
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", SimpleDialogPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally collect dependencies for reach Binding<?>
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into injectMembersBindings, not getBindings, because they fill @Inject fields
    // instead of constructor parameters.
    injectMembersBindings.add(loadingDialogFactory);
    injectMembersBindings.add(errorDialogFactory);
    injectMembersBindings.add(changeLogDialogFactory);
    injectMembersBindings.add(errorParser);
    injectMembersBindings.add(resources);
  }

  @Override
  public SimpleDialogPresenter get() {
    SimpleDialogPresenter result = new SimpleDialogPresenter();
    // Fields are filled before the instance is returned, so callers never see a presenter with
    // null dependencies.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SimpleDialogPresenter object) {
    object.loadingDialogFactory = loadingDialogFactory.get();
    object.errorDialogFactory = errorDialogFactory.get();
    object.changeLogDialogFactory = changeLogDialogFactory.get();
    object.errorParser = errorParser.get();
    object.resources = resources.get();
  }
}
