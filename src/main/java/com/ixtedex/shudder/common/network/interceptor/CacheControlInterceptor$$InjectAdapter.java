/*
 * Dagger binding for CacheControlInterceptor: attach resolves the URIMatcher<CacheExpiration>
 * binding by key, getDependencies reports it, and get hands its value to the constructor, so
 * attach must run before get.
 */
package com.ixtedex.shudder.common.network.interceptor;

import com.ixtedex.shudder.common.network.CacheExpiration;
import com.ixtedex.shudder.common.network.URIMatcher;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CacheControlInterceptor$$InjectAdapter extends Binding<CacheControlInterceptor> {
    private Binding<URIMatcher<CacheExpiration>> cacheMatcher;

    public CacheControlInterceptor$$InjectAdapter() {
        // The provide key and members key are built from the class name; false marks the binding
        // as not a singleton, so each get builds a new interceptor.
        super("com.ixtedex.shudder.common.network.interceptor.CacheControlInterceptor", "members/" + "com.ixtedex.shudder.common.network.interceptor.CacheControlInterceptor",

                false,
                CacheControlInterceptor.class);
    }

    @Override
    public void attach(Linker linker) {
        // The key string must match the provided type exactly, generic argument included; the cast
        // is unchecked.
        cacheMatcher = (Binding<URIMatcher<CacheExpiration>>) linker
                .requestBinding("com.ixtedex.shudder.common.network.URIMatcher<com.ixtedex.shudder.common.network.CacheExpiration>",
                        CacheControlInterceptor.class, getClass()
                                .getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        getBindings.add(cacheMatcher);
    }

    @Override
    public CacheControlInterceptor get() {
        return new CacheControlInterceptor(cacheMatcher.get());
    }


}
