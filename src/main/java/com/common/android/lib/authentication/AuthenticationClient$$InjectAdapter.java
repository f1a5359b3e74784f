package com.common.android.lib.authentication;

import com.common.android.lib.ApplicationData;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AuthenticationClient>} implementation which satisfies
 * Dagger's infrastructure requirements, including injection of
 * MembersInjector instances and constructor dependency resolution.
 */
public final class AuthenticationClient$$InjectAdapter extends Binding<AuthenticationClient> {
  private Binding<AuthStream> authStreamBinding;
  private Binding<AuthenticationClient.Delegate> delegateBinding;
  private Binding<ApplicationData> applicationDataBinding;

  public AuthenticationClient$$InjectAdapter() {
    // The true argument marks this binding as a singleton, matching @Singleton on
    // AuthenticationClient.
    super("com.common.android.lib.authentication.AuthenticationClient", "members/com.common.android.lib.authentication.AuthenticationClient", true, AuthenticationClient.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    authStreamBinding = (Binding<AuthStream>) linker.requestBinding("com.common.android.lib.authentication.AuthStream", AuthenticationClient.class, AuthenticationClient$$InjectAdapter.class.getClassLoader());
    // The nested interface is requested by its binary name with '$'. Changing that key to a dotted
    // name would stop it from resolving.
    delegateBinding = (Binding<AuthenticationClient.Delegate>) linker.requestBinding("com.common.android.lib.authentication.AuthenticationClient$Delegate", AuthenticationClient.class, AuthenticationClient$$InjectAdapter.class.getClassLoader());
    applicationDataBinding = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", AuthenticationClient.class, AuthenticationClient$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally to collect dependencies.  Only useful to {@code Linker} implementations.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(authStreamBinding);
    getBindings.add(delegateBinding);
    // applicationData is field-injected, so it is listed as a members dependency and not as a
    // constructor dependency.
    injectMembersBindings.add(applicationDataBinding);
  }

  /**
   * Returns a fully-injected instance of this {@code Binding}'s type.
   */
  @Override
  public AuthenticationClient get() {
    // Fields are injected only after construction, so applicationData is null while the
    // constructor runs.
    AuthenticationClient result = new AuthenticationClient(authStreamBinding.get(), delegateBinding.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(AuthenticationClient object) {
    object.applicationData = applicationDataBinding.get();
  }
}
