package com.ixtedex.shudder.common.authentication;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import analytics.AppConfig;

/**
 * Builds a fresh AuthRepository on each get(). Constructor arguments come first; the analytics
 * field is injected afterwards.
 */
public final class AuthRepositoryFactory implements Factory<AuthRepository> {
    private final Provider<AccountRepository> repositoryProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<AppConfig> analyticsProvider;

    public AuthRepositoryFactory(Provider<AccountRepository> provider, Provider<SharedPreferences> provider2, Provider<AppConfig> provider3) {
        this.repositoryProvider = provider;
        this.preferencesProvider = provider2;
        this.analyticsProvider = provider3;
    }

    @Override
    public AuthRepository get() {
        // Between construction and injection, analytics is still null.
        AuthRepository instance = newInstance(this.repositoryProvider.get(), this.preferencesProvider.get());
        // Field injection must follow construction because analytics is not a constructor
        // parameter.
        AuthRepositoryMembersInjector.injectAnalytics(instance, this.analyticsProvider.get());
        return instance;
    }

    public static AuthRepositoryFactory create(Provider<AccountRepository> provider, Provider<SharedPreferences> provider2, Provider<AppConfig> provider3) {
        return new AuthRepositoryFactory(provider, provider2, provider3);
    }

    /**
     * Does not inject analytics; callers using this directly must call
     * AuthRepositoryMembersInjector themselves.
     */
    public static AuthRepository newInstance(AccountRepository accountRepository, SharedPreferences sharedPreferences) {
        return new AuthRepository(accountRepository, sharedPreferences);
    }
}
