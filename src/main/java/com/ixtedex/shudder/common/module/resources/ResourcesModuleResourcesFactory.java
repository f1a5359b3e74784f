/*
 * Dagger factory for Resources. Its get method pulls the Application from the provider and passes
 * it to ResourcesModule.provideResources.
 */
package com.ixtedex.shudder.common.module.resources;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesModuleResourcesFactory implements Factory<Resources> {
  private final ResourcesModule module;
  /**
   * The provider is resolved on every get, not at construction.
   */
  private final Provider<Application> applicationProvider;

  public ResourcesModuleResourcesFactory(ResourcesModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provideResources(module, applicationProvider.get());
  }

  public static ResourcesModuleResourcesFactory create(ResourcesModule module, Provider<Application> applicationProvider) {
    return new ResourcesModuleResourcesFactory(module, applicationProvider);
  }

  /** Proxies {@link ResourcesModule#provideResources(Application)}. */
  public static Resources provideResources(ResourcesModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so this method never
    // hands back a null Resources.
    return Preconditions.checkNotNullFromProvides(instance.provideResources(application));
  }
}
