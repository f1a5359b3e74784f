/*
 * Dagger binding that builds AuthInterceptors. attach asks the Linker for the BasicAuthInterceptor
 * binding, getDependencies reports it, and get constructs a new AuthInterceptors from that
 * binding's instance on each call. attach must run before get, since the field stays null until
 * then.
 */
package com.ixtedex.shudder.data.authentication;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A atinject (JSR-330) injection adapter implementation
 */
@SuppressWarnings("all")
public final class AuthInterceptors$$InjectAdapter extends Binding<AuthInterceptors> {
  private Binding<BasicAuthInterceptor> basicAuthInterceptor;

  public AuthInterceptors$$InjectAdapter() {
    super("com.ixtedex.shudder.data.authentication.AuthInterceptors", "members/com.ixtedex.shudder.data.authentication.AuthInterceptors", false, AuthInterceptors.class);
  }

  @Override public void attach(Linker linker) {
    basicAuthInterceptor = (Binding<BasicAuthInterceptor>) linker.requestBinding("com.ixtedex.shudder.data.authentication.BasicAuthInterceptor", AuthInterceptors.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(basicAuthInterceptor);
  }

  @Override public AuthInterceptors get() {
    return new AuthInterceptors(basicAuthInterceptor.get());
  }
}
