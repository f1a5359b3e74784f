package com.ixtedex.shudder.common.penthera;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<PentheraManager>} implementation which satisfies dependencies of the objects on which
 * this binding operates. Use this binding to create a factory for PentheraManager objects.
 */
public final class PentheraManager$$InjectAdapter extends Binding<PentheraManager> {

  private Binding<Application> application;

  public PentheraManager$$InjectAdapter()
  {
    super("com.ixtedex.shudder.common.penthera.PentheraManager", "members/com.ixtedex.shudder.common.penthera.PentheraManager", true, PentheraManager.class);
  }

  public void attach(Linker linker)
  {
    // Requires an Application binding under exactly this key.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", PentheraManager.class, getClass().getClassLoader());
  }

  public void getDependencies(Set<Binding<?>> dependsOn, Set<Binding<?>> injectableFields)
  {
    dependsOn.add(application);
  }

  public PentheraManager get()
  {
    // Builds the manager through its @Inject constructor. No members are injected afterwards.
    return new PentheraManager(application.get());
  }

}
