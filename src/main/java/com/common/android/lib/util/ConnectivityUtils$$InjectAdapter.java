/*
 * Dagger binding that builds ConnectivityUtils from the graph's Application. The true flag passed
 * up marks it as a singleton, which matches the @Singleton on the class, so the graph keeps one
 * instance. attach must run before get, since get reads the Application binding that attach
 * resolves.
 */
package com.common.android.lib.util;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding from a {@link javax.inject.Inject @Inject} constructor.
 */
public final class ConnectivityUtils$$InjectAdapter extends Binding<ConnectivityUtils>  {

  private Binding<Application> context;

  public ConnectivityUtils$$InjectAdapter() {
    super("com.common.android.lib.util.ConnectivityUtils", "members/com.common.android.lib.util.ConnectivityUtils", true, ConnectivityUtils.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Application>) linker.requestBinding("android.app.Application", ConnectivityUtils.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public ConnectivityUtils get() {
    ConnectivityUtils result = new ConnectivityUtils(context.get());
    return result;
  }

}
