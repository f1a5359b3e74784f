package com.common.android.lib.authentication;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AuthStream>} implementation which satisfies
 * Dagger's infrastructure requirements, including injection of
 * MembersInjector instances and constructor dependency resolution.
 */
public final class AuthStream$$InjectAdapter extends Binding<AuthStream> {
  private Binding<Repository> repositoryBinding;
  private Binding<SharedPreferences> sharedPreferencesBinding;
  private Binding<ApplicationData> applicationDataBinding;

  public AuthStream$$InjectAdapter() {
    // The true argument marks this binding as a singleton, matching @Singleton on AuthStream.
    super("com.common.android.lib.authentication.AuthStream", "members/com.common.android.lib.authentication.AuthStream", true, AuthStream.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    repositoryBinding = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", AuthStream.class, AuthStream$$InjectAdapter.class.getClassLoader());
    // The key includes the @Global qualifier, so it resolves the qualified SharedPreferences and
    // not a plain one.
    sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.amc.data.pref.Global()/android.content.SharedPreferences", AuthStream.class, AuthStream$$InjectAdapter.class.getClassLoader());
    applicationDataBinding = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", AuthStream.class, AuthStream$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally to collect dependencies.  Only useful to {@code Linker} implementations.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(repositoryBinding);
    getBindings.add(sharedPreferencesBinding);
    // applicationData is field-injected, so it is listed as a members dependency and not as a
    // constructor dependency.
    injectMembersBindings.add(applicationDataBinding);
  }

  /**
   * Returns a fully-injected instance of this {@code Binding}'s type.
   */
  @Override
  public AuthStream get() {
    // Fields are injected only after the constructor returns, so applicationData is still null
    // inside the AuthStream constructor.
    AuthStream result = new AuthStream(repositoryBinding.get(), sharedPreferencesBinding.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AuthStream object) {
    object.applicationData = applicationDataBinding.get();
  }
}
