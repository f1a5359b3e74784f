package com.common.android.lib.network.interceptor;

import com.ixtedex.shudder.common.network.CacheExpiration;
import com.ixtedex.shudder.common.network.URIMatcher;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger binding that creates {@link CacheControlInterceptor} instances.
 * @see CacheControlInterceptor
 */
public final class CacheControlInterceptor$$InjectAdapter extends Binding<CacheControlInterceptor> {
  /**
   * This is resolved in attach() and stays null until then, so get() must not run before linking.
   */
  private Binding<URIMatcher<CacheExpiration>> requestTimeouts;

  public CacheControlInterceptor$$InjectAdapter() {
    // NOT_SINGLETON means every get() builds a new interceptor.
    super("com.common.android.lib.network.interceptor.CacheControlInterceptor", "members/com.common.android.lib.network.interceptor.CacheControlInterceptor", NOT_SINGLETON, CacheControlInterceptor.class);
  }
  
  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependencies.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key must match the binding key of the URIMatcher<CacheExpiration> provider exactly,
    // generic type included.
    requestTimeouts = (Binding<URIMatcher<CacheExpiration>>) linker.requestBinding("com.common.android.lib.network.URIMatcher<com.common.android.lib.network.CacheExpiration>", CacheControlInterceptor.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get a complete list of the static or instance
   * dependent bindings.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registering it lets the linker resolve the matcher before get() is called.
    getBindings.add(requestTimeouts);
  }

  @Override
  public CacheControlInterceptor get() {
    CacheControlInterceptor result = new CacheControlInterceptor(requestTimeouts.get());
    return result;
  }

}
