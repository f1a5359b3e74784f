/*
 * Dagger factory for the @OpenSans binding. Each get call fetches the Application from its
 * provider and runs the module method. It checks the result for null but caches nothing; the
 * scoped wrapper in the component keeps the single instance.
 */
package com.ixtedex.shudder.common.amc.di.typeface;

import android.app.Application;
import android.graphics.Typeface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TypefaceModule_ProvideTypeface2131296266Factory
    implements Factory
{

    private final TypefaceModule module;
    private final Provider applicationProvider;

    public TypefaceModule_ProvideTypeface2131296266Factory(TypefaceModule typefacemodule, Provider provider)
    {
        module = typefacemodule;
        applicationProvider = provider;
    }

    public static TypefaceModule_ProvideTypeface2131296266Factory create(TypefaceModule typefacemodule, Provider provider)
    {
        return new TypefaceModule_ProvideTypeface2131296266Factory(typefacemodule, provider);
    }

    public static Typeface proxyProvideTypeface2131296266(TypefaceModule typefacemodule, Application application)
    {
        // checkNotNullFromProvides throws NullPointerException if the module method returned null,
        // so a missing font fails here instead of reaching the injected field.
        return Preconditions.checkNotNullFromProvides(typefacemodule.provideTypeface2131296266(application));
    }

    @Override
    public Typeface get()
    {
        // The provider is raw, so a non-Application value from it would fail at this cast with
        // ClassCastException.
        return proxyProvideTypeface2131296266(module, (Application)applicationProvider.get());
    }
}
