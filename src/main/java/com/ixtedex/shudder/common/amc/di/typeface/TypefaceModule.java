package com.ixtedex.shudder.common.amc.di.typeface;

import android.app.Application;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import dagger.Provides;

import javax.inject.Singleton;

// Provides the bundled font resources as singleton typefaces.
public class TypefaceModule
{

    /**
     * Keeps no fields, so one instance can serve every provider below; each method depends only on
     * its Application argument.
     */
    public TypefaceModule()
    {
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296277(Application application)
    {
        // The number is a font resource id passed straight to getFont; an id that names no
        // resource throws Resources.NotFoundException. A null result is rejected by the factory's
        // null check.
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296277);
    }

    /**
     * Each method name embeds its id, and the matching factory class is named after the method and
     * calls it by name, so change name and id together.
     */
    @Provides
    @Singleton
    Typeface provideTypeface2131296281(Application application)
    {
        // Resolving against the application context gives the cached typeface a context that lives
        // as long as its singleton scope.
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296281);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296279(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296279);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296282(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296282);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296284(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296284);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296283(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296283);
    }

    /**
     * Ids here are not in numeric order; find a provider by its full id rather than by its
     * position.
     */
    @Provides
    @Singleton
    Typeface provideTypeface2131296256(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296256);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296258(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296258);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296259(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296259);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296262(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296262);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296260(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296260);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296261(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296261);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296263(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296263);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296265(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296265);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296266(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296266);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296267(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296267);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296270(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296270);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296268(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296268);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296269(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296269);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296271(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296271);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296273(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296273);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296272(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296272);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296275(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296275);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296274(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296274);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296286(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296286);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296285(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296285);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296287(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296287);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296289(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296289);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296288(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296288);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296290(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296290);
    }

    /**
     * Like every provider here, this one is singleton-scoped, so the typeface stays in memory for
     * the life of the component.
     */
    @Provides
    @Singleton
    Typeface provideTypeface2131296276(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296276);
    }

    @Provides
    @Singleton
    Typeface provideTypeface2131296278(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), 2131296278);
    }
}
