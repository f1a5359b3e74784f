package com.ixtedex.shudder.common.authentication;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.AppConfig;

/**
 * Builds a fresh AuthRepository on each get(). Constructor arguments come first; the appConfig
 * field is injected afterwards.
 */
public final class AuthRepositoryFactory implements Factory<AuthRepository> {
    private final Provider<AccountRepository> repositoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<AppConfig> appConfigProvider;

    public AuthRepositoryFactory(Provider<AccountRepository> provider, Provider<SharedPreferences> provider2, Provider<AppConfig> provider3) {
        this.repositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.appConfigProvider = provider3;
    }

    @Override
    public AuthRepository get() {
        // Between construction and injection, appConfig is still null.
        AuthRepository instance = newInstance(this.repositoryProvider.get(), this.preferencesProvider.get());
        // Field injection must follow construction because appConfig is not a constructor
        // parameter.
        AuthRepositoryMembersInjector.injectAppConfig(instance, this.appConfigProvider.get());
        return instance;
    }

    public static AuthRepositoryFactory create(Provider<AccountRepository> provider, Provider<SharedPreferences> provider2, Provider<AppConfig> provider3) {
        return new AuthRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Does not inject appConfig; callers using this directly must call
     * AuthRepositoryMembersInjector themselves.
     */
    public static AuthRepository newInstance(AccountRepository accountRepository, SharedPreferences sharedPreferences) {
        return new AuthRepository(accountRepository, sharedPreferences);
    }
}
