/*
 * Dagger binding that builds a Bootstrapper and then fills its injected fields. attach looks up
 * one binding per dependency from the Linker. getDependencies reports the AppCache binding as
 * needed to construct the object and the other eleven as needed for member injection. get calls
 * the constructor with an AppCache and then injectMembers assigns the fields. attach must run
 * before get or injectMembers, because every binding field is null until attach sets it, and only
 * attach sets them.
 */
package com.common.android.lib.bootstrapper;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.billing.BillingHelper;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.logging.ILogger;
import com.common.android.lib.robospice.service.IpAddressApi;
import com.common.android.lib.util.LibraryConfigurator;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

/**
 * {@link Binding} for Bootstrapper.
 */
public final class Bootstrapper$$InjectAdapter
    extends Binding<Bootstrapper> {
  private Binding<ApplicationData> applicationDataBinding;
  private Binding<IpAddressApi> ipAddressApiBinding;
  private Binding<InAppBillingObservable> inAppBillingStreamBinding;
  private Binding<BillingHelper> inAppBillingHelperBinding;
  private Binding<IvAppCache> ivCacheBinding;
  private Binding<InfiniteVideoAuthApi> ivAuthApiBinding;
  private Binding<InfiniteVideoApi> ivApiBinding;
  private Binding<LibraryConfigurator> libraryConfiguratorBinding;
  private Binding<Func1<AppCache, Observable<AppCache>>> transformCacheBinding;
  private Binding<ILogger> loggerBinding;
  private Binding<SharedPreferences> sharedPreferencesBinding;
  private Binding<AppCache> cacheBinding;

  public Bootstrapper$$InjectAdapter() {
    // The first key is the one other bindings request to obtain a Bootstrapper, and the second is
    // used for member injection only. true marks the binding as a singleton, in line with the
    // class's @Singleton annotation.
    super("com.common.android.lib.bootstrapper.Bootstrapper", "members/com.common.android.lib.bootstrapper.Bootstrapper", true, Bootstrapper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Each key is a string that must exactly match a key that a module or another adapter
    // provides. The cast is unchecked and relies on that key naming the same type.
    cacheBinding = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", Bootstrapper.class, getClass().getClassLoader());
    // The key starts with the Global qualifier, so only a SharedPreferences bound under that
    // qualifier satisfies this field, not an unqualified one.
    sharedPreferencesBinding = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", Bootstrapper.class, getClass().getClassLoader());
    ipAddressApiBinding = (Binding<IpAddressApi>) linker.requestBinding("com.common.android.lib.robospice.service.IpAddressApi", Bootstrapper.class, getClass().getClassLoader());
    inAppBillingStreamBinding = (Binding<InAppBillingObservable>) linker.requestBinding("com.common.android.lib.bootstrapper.InAppBillingObservable", Bootstrapper.class, getClass().getClassLoader());
    inAppBillingHelperBinding = (Binding<BillingHelper>) linker.requestBinding("com.common.android.lib.billing.BillingHelper", Bootstrapper.class, getClass().getClassLoader());
    libraryConfiguratorBinding = (Binding<LibraryConfigurator>) linker.requestBinding("com.common.android.lib.util.LibraryConfigurator", Bootstrapper.class, getClass().getClassLoader());
    // For a generic type the key spells out the full type arguments, so a provider of a raw Func1
    // or of other type arguments does not match.
    transformCacheBinding = (Binding<Func1<AppCache, Observable<AppCache>>>) linker.requestBinding("rx.functions.Func1<com.common.android.lib.cache.AppCache, rx.Observable<com.common.android.lib.cache.AppCache>>", Bootstrapper.class, getClass().getClassLoader());
    loggerBinding = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", Bootstrapper.class, getClass().getClassLoader());
    ivCacheBinding = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", Bootstrapper.class, getClass().getClassLoader());
    ivAuthApiBinding = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", Bootstrapper.class, getClass().getClassLoader());
    ivApiBinding = (Binding<InfiniteVideoApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", Bootstrapper.class, getClass().getClassLoader());
    applicationDataBinding = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", Bootstrapper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to gather dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the AppCache binding goes into the first set, because it is the one value needed to
    // call the constructor. The rest are used after construction and go into the member-injection
    // set.
    getBindings.add(cacheBinding);
    injectMembersBindings.add(sharedPreferencesBinding);
    injectMembersBindings.add(ipAddressApiBinding);
    injectMembersBindings.add(inAppBillingStreamBinding);
    injectMembersBindings.add(inAppBillingHelperBinding);
    injectMembersBindings.add(libraryConfiguratorBinding);
    injectMembersBindings.add(transformCacheBinding);
    injectMembersBindings.add(loggerBinding);
    injectMembersBindings.add(ivCacheBinding);
    injectMembersBindings.add(ivAuthApiBinding);
    injectMembersBindings.add(ivApiBinding);
    injectMembersBindings.add(applicationDataBinding);
  }

  /**
   * Used internally to create an instance and inject its dependencies.
   */
  @Override
  public Bootstrapper get() {
    // Each call here builds a new Bootstrapper. The constructor gets only the AppCache, and the
    // fields are assigned afterwards, so the constructor body cannot use any of them.
    Bootstrapper result = new Bootstrapper(cacheBinding.get());
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies.
   */
  @Override
  public void injectMembers(Bootstrapper object) {
    // Direct assignment works because the target fields carry no access modifier and both classes
    // share a package. Each value comes only from its own binding, so the assignments do not
    // depend on one another's order.
    object.sharedPreferences = sharedPreferencesBinding.get();
    object.ipAddressApi = ipAddressApiBinding.get();
    object.inAppBillingStream = inAppBillingStreamBinding.get();
    object.inAppBillingHelper = inAppBillingHelperBinding.get();
    object.libraryConfigurator = libraryConfiguratorBinding.get();
    object.transformCache = transformCacheBinding.get();
    object.logger = loggerBinding.get();
    object.ivCache = ivCacheBinding.get();
    object.ivAuthApi = ivAuthApiBinding.get();
    object.ivApi = ivApiBinding.get();
    object.applicationData = applicationDataBinding.get();
  }
}
