/*
 * Dagger factory for EmailAdapter. Its get method resolves the Application and passes it to
 * AccountEmailModule.provideEmailAdapter.
 */
package com.ixtedex.shudder.common.module.util;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountEmailModuleAdapterFactory implements Factory<EmailAdapter> {
  private final AccountEmailModule module;
  /**
   * The provider is resolved on every get, not when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public AccountEmailModuleAdapterFactory(AccountEmailModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EmailAdapter get() {
    return provideEmailAdapter(module, applicationProvider.get());
  }

  public static AccountEmailModuleAdapterFactory create(AccountEmailModule module, Provider<Application> applicationProvider) {
    return new AccountEmailModuleAdapterFactory(module, applicationProvider);
  }

  /** Proxies {@link AccountEmailModule#provideEmailAdapter(Application)}. */
  public static EmailAdapter provideEmailAdapter(AccountEmailModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of this method
    // never receive a null adapter.
    return Preconditions.checkNotNullFromProvides(instance.provideEmailAdapter(application));
  }
}
