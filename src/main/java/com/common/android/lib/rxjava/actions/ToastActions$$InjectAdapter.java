/*
 * Dagger binding that creates a new ToastActions on each get() call, passing in the graph's
 * Application. attach must run before get, because it resolves the Application binding that get
 * reads, and getDependencies reports that binding so the linker can resolve it first.
 */
package com.common.android.lib.rxjava.actions;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from a {@link javax.inject.Inject @Inject} constructor.
 */
public final class ToastActions$$InjectAdapter extends Binding<ToastActions>  {

  private Binding<Application> application;

  public ToastActions$$InjectAdapter() {
    super("com.common.android.lib.rxjava.actions.ToastActions", "members/com.common.android.lib.rxjava.actions.ToastActions", false, ToastActions.class);
  }

  @Override
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", ToastActions.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(application);
  }

  @Override
  public ToastActions get() {
    ToastActions result = new ToastActions(application.get());
    return result;
  }

}
