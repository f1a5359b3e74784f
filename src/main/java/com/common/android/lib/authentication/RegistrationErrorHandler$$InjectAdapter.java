/*
 * Dagger binding that builds the singleton RegistrationErrorHandler: the linker calls attach to
 * resolve the Resources binding, getDependencies reports it as a constructor dependency, and get
 * then creates the handler from the resolved Resources.
 */
package com.common.android.lib.authentication;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection for {@link RegistrationErrorHandler}
 *
 */
public final class RegistrationErrorHandler$$InjectAdapter extends Binding<RegistrationErrorHandler> {

  private Binding<Resources> resources;

  public RegistrationErrorHandler$$InjectAdapter() {
      // Registered under both its provide key and its members key, and marked singleton so the
      // graph reuses one instance.
      super("com.common.android.lib.authentication.RegistrationErrorHandler", "members/com.common.android.lib.authentication.RegistrationErrorHandler", true, RegistrationErrorHandler.class);
    }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
      this.resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", RegistrationErrorHandler.class, RegistrationErrorHandler$$InjectAdapter.class.getClassLoader());
    }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

  @Override
  public RegistrationErrorHandler get() {
      return new RegistrationErrorHandler(resources.get());
    }

}
