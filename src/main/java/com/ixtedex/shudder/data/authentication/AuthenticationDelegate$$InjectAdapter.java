/*
 * Dagger binding that builds AuthenticationDelegate. attach resolves the AuthSubscribers and
 * AuthInterceptors bindings through the Linker, getDependencies reports both, and get constructs a
 * new delegate from their instances on each call. attach must run before get, or both fields are
 * still null.
 */
package com.ixtedex.shudder.data.authentication;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A atinject (JSR-330) injection adapter implementation
 */
@SuppressWarnings("all")
public final class AuthenticationDelegate$$InjectAdapter extends Binding<AuthenticationDelegate> {
  private Binding<AuthSubscribers> authSubscribers;
  private Binding<AuthInterceptors> authInterceptors;

  public AuthenticationDelegate$$InjectAdapter() {
    super("com.ixtedex.shudder.data.authentication.AuthenticationDelegate", "members/com.ixtedex.shudder.data.authentication.AuthenticationDelegate", false, AuthenticationDelegate.class);
  }

  @Override public void attach(Linker linker) {
    authSubscribers = (Binding<AuthSubscribers>) linker.requestBinding("com.ixtedex.shudder.data.authentication.AuthSubscribers", AuthenticationDelegate.class, getClass().getClassLoader());
    authInterceptors = (Binding<AuthInterceptors>) linker.requestBinding("com.ixtedex.shudder.data.authentication.AuthInterceptors", AuthenticationDelegate.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authSubscribers);
    getBindings.add(authInterceptors);
  }

  @Override public AuthenticationDelegate get() {
    // Arguments follow the constructor order: subscribers first, then interceptors.
    return new AuthenticationDelegate(authSubscribers.get(), authInterceptors.get());
  }
}
