/*
 * Dagger binding that builds BasicAuthInterceptor. attach resolves a BehaviorSubject of Boolean,
 * keyed by its full generic type, and an Analytic.Manager through the Linker. getDependencies
 * reports both, and get calls the package-private constructor with their instances, making a new
 * interceptor on each call. attach must run before get.
 */
package com.ixtedex.shudder.data.authentication;

import com.bellevik.core.analytic.Analytic;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.reactivex.subjects.BehaviorSubject;

import java.util.Set;

/**
 * A atinject (JSR-330) injection adapter implementation
 */
@SuppressWarnings("all")
public final class BasicAuthInterceptor$$InjectAdapter extends Binding<BasicAuthInterceptor> {
  private Binding<BehaviorSubject<Boolean>> chromeCastSubject;
  private Binding<Analytic.Manager> manager;

  public BasicAuthInterceptor$$InjectAdapter() {
    super("com.ixtedex.shudder.data.authentication.BasicAuthInterceptor", "members/com.ixtedex.shudder.data.authentication.BasicAuthInterceptor", false, BasicAuthInterceptor.class);
  }

  @Override public void attach(Linker linker) {
    // The key includes the type argument, so only a binding for BehaviorSubject<Boolean> matches,
    // not one for another element type.
    chromeCastSubject = (Binding<BehaviorSubject<Boolean>>) linker.requestBinding("io.reactivex.subjects.BehaviorSubject<java.lang.Boolean>", BasicAuthInterceptor.class, getClass().getClassLoader());
    manager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", BasicAuthInterceptor.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(chromeCastSubject);
    getBindings.add(manager);
  }

  @Override public BasicAuthInterceptor get() {
    return new BasicAuthInterceptor(chromeCastSubject.get(), manager.get());
  }
}
