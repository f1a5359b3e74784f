/*
 * Dagger factory that builds an AccountRepository from a provided AppConfig, AmcApiClient and
 * SharedPreferences; each get makes a new instance, and newInstance does the same from plain
 * values without providers.
 */
package com.ixtedex.shudder.common.amc.data.repository;

import android.content.SharedPreferences;

import analytics.AppConfig;

import com.ixtedex.shudder.common.amc.data.repository.api.AmcApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmcRepositoryFactory implements Factory {
   private final Provider preferencesProvider;
   private final Provider contextProvider;
   private final Provider apiClientProvider;

   public AmcRepositoryFactory(Provider contextProvider, Provider apiClientProvider, Provider preferencesProvider) {
      this.contextProvider = contextProvider;
      this.apiClientProvider = apiClientProvider;
      this.preferencesProvider = preferencesProvider;
   }

   public static AmcRepositoryFactory create(Provider contextProvider, Provider apiClientProvider, Provider preferencesProvider) {
      return new AmcRepositoryFactory(contextProvider, apiClientProvider, preferencesProvider);
   }

   public static AccountRepository newInstance(AppConfig appConfig, AmcApiClient apiClient, SharedPreferences preferences) {
      return new AccountRepository(appConfig, apiClient, preferences);
   }

   @Override
   public AccountRepository get() {
      // The constructor takes the providers in the order context, API client, preferences, and
      // each provider's value is cast to the matching type, so swapped providers fail with
      // ClassCastException here.
      return newInstance((AppConfig)this.contextProvider.get(), (AmcApiClient)this.apiClientProvider.get(), (SharedPreferences)this.preferencesProvider.get());
   }
}
