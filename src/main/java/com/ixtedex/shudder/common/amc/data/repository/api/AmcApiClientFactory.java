/*
 * Dagger factory that builds a new AmcApiClient from a provided AppConfig and
 * ErrorTrackingInterceptor; get delegates to the static newInstance, which can also be called
 * directly without providers.
 */
package com.ixtedex.shudder.common.amc.data.repository.api;

import app.errors.ErrorTrackingInterceptor;

import analytics.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmcApiClientFactory implements Factory {
   private final Provider contextProvider;
   private final Provider interceptorProvider;

   public AmcApiClientFactory(Provider contextProvider, Provider interceptorProvider) {
      this.contextProvider = contextProvider;
      this.interceptorProvider = interceptorProvider;
   }

   public static AmcApiClientFactory create(Provider contextProvider, Provider interceptorProvider) {
      return new AmcApiClientFactory(contextProvider, interceptorProvider);
   }

   public static AmcApiClient newInstance(AppConfig appConfig, ErrorTrackingInterceptor interceptor) {
      return new AmcApiClient(appConfig, interceptor);
   }

   @Override
   public AmcApiClient get() {
      // Each get constructs a fresh client with its own OkHttp clients and services; the config
      // provider comes first and the interceptor second, or the casts throw ClassCastException.
      return newInstance((AppConfig)this.contextProvider.get(), (ErrorTrackingInterceptor)this.interceptorProvider.get());
   }
}
