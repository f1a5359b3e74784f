/*
 * Dagger factory for the @RobotoRegular binding. get resolves the Application anew on each call
 * and delegates to the static proxy. The proxy runs the module method and null-checks its result,
 * while the component's scoped wrapper provides the reuse.
 */
package com.ixtedex.shudder.common.amc.di.typeface;

import android.app.Application;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypefaceModule_ProvideTypeface2131296282Factory
    implements Factory
{

    private final TypefaceModule module;
    private final Provider applicationProvider;

    public TypefaceModule_ProvideTypeface2131296282Factory(TypefaceModule typefacemodule, Provider provider)
    {
        module = typefacemodule;
        applicationProvider = provider;
    }

    public static TypefaceModule_ProvideTypeface2131296282Factory create(TypefaceModule typefacemodule, Provider provider)
    {
        return new TypefaceModule_ProvideTypeface2131296282Factory(typefacemodule, provider);
    }

    /**
     * The static proxy lets other generated code call the provider, null check included, without
     * building a factory instance.
     */
    public static Typeface proxyProvideTypeface2131296282(TypefaceModule typefacemodule, Application application)
    {
        return Preconditions.checkNotNullFromProvides(typefacemodule.provideTypeface2131296282(application));
    }

    @Override
    public Typeface get()
    {
        // The cast is needed because applicationProvider is a raw Provider; a wrongly typed
        // binding fails here with ClassCastException.
        return proxyProvideTypeface2131296282(module, (Application)applicationProvider.get());
    }
}
