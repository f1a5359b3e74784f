/*
 * A Dagger module that turns each bundled font resource into a Typeface binding, loaded with
 * ResourcesCompat.getFont from the application context so no loaded font holds on to an Activity.
 * Every binding has the same Typeface type, so the qualifier annotation on each method is what
 * tells Dagger which font a request wants. Two methods with the same qualifier would be duplicate
 * bindings and stop the component from compiling. The @Singleton scope makes the owning component
 * keep one instance per qualifier, created on first request, and the generated factories
 * null-check each result.
 */
package com.ixtedex.shudder.common.amc.di.typeface;

import android.app.Application;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.ixtedex.shudder.common.R;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

// Provides the bundled font resources as singleton typefaces, each under its own qualifier.
@Module
public class TypefaceModule
{

    /**
     * The module keeps no fields, so one instance can back every generated factory; each factory
     * receives it in its constructor and calls the matching provider method on it.
     */
    public TypefaceModule()
    {
    }

    @Provides
    @Singleton
    @RobotoLight
    Typeface provideTypeface2131296277(Application application)
    {
        // The font resource id goes straight to getFont; an id that names no
        // resource throws Resources.NotFoundException. A null result is rejected by the factory's
        // null check.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_light);
    }

    @Provides
    @Singleton
    @RobotoMediumItalic
    Typeface provideTypeface2131296281(Application application)
    {
        // getFont reads and parses the font file on the calling thread, so the first injection of
        // each qualifier pays that cost; later injections reuse the scoped instance.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_mediumitalic);
    }

    @Provides
    @Singleton
    @RobotoMedium
    Typeface provideTypeface2131296279(Application application)
    {
        // Only the qualifier separates this binding from @RobotoMediumItalic; both have the same
        // type, so asking for the wrong one still compiles and simply renders the other style.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_medium);
    }

    @Provides
    @Singleton
    @RobotoRegular
    Typeface provideTypeface2131296282(Application application)
    {
        // Roboto spells out the regular weight in its qualifier. Montserrat, Open Sans and Oswald
        // instead use plain family qualifiers that load their *_regular resources.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_regular);
    }

    @Provides
    @Singleton
    @RobotoThinItalic
    Typeface provideTypeface2131296284(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_thinitalic);
    }

    @Provides
    @Singleton
    @RobotoThin
    Typeface provideTypeface2131296283(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_thin);
    }

    @Provides
    @Singleton
    @Crimson
    Typeface provideTypeface2131296256(Application application)
    {
        // Crimson is bound to a single resource, with no weight or style variants in this module.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.crimson);
    }

    @Provides
    @Singleton
    @GeorgiaItalic
    Typeface provideTypeface2131296258(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.georgia_italic);
    }

    @Provides
    @Singleton
    @HelveticaNeueBold
    Typeface provideTypeface2131296259(Application application)
    {
        // Only the bold weight of this family has a binding here; other weights cannot be injected
        // from this module.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.helveticaneue_bold);
    }

    @Provides
    @Singleton
    @Montserrat
    Typeface provideTypeface2131296262(Application application)
    {
        // The plain @Montserrat qualifier, not a Regular one, selects the montserrat_regular
        // resource.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.montserrat_regular);
    }

    @Provides
    @Singleton
    @MontserratLight
    Typeface provideTypeface2131296260(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.montserrat_light);
    }

    @Provides
    @Singleton
    @MontserratMedium
    Typeface provideTypeface2131296261(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.montserrat_medium);
    }

    @Provides
    @Singleton
    @OpenSansBold
    Typeface provideTypeface2131296263(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.opensans_bold);
    }

    @Provides
    @Singleton
    @OpenSansLight
    Typeface provideTypeface2131296265(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.opensans_light);
    }

    @Provides
    @Singleton
    @OpenSans
    Typeface provideTypeface2131296266(Application application)
    {
        // Same pattern as @Montserrat: the plain @OpenSans qualifier loads opensans_regular.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.opensans_regular);
    }

    @Provides
    @Singleton
    @OpenSansSemiBold
    Typeface provideTypeface2131296267(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.opensans_semibold);
    }

    @Provides
    @Singleton
    @Oswald
    Typeface provideTypeface2131296270(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.oswald_regular);
    }

    @Provides
    @Singleton
    @OswaldLight
    Typeface provideTypeface2131296268(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.oswald_light);
    }

    @Provides
    @Singleton
    @OswaldMedium
    Typeface provideTypeface2131296269(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.oswald_medium);
    }

    @Provides
    @Singleton
    @PtSans
    Typeface provideTypeface2131296271(Application application)
    {
        // PtSans has only the regular weight bound, under its plain qualifier.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.ptsans_regular);
    }

    @Provides
    @Singleton
    @RobotoBlackItalic
    Typeface provideTypeface2131296273(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_blackitalic);
    }

    @Provides
    @Singleton
    @RobotoBlack
    Typeface provideTypeface2131296272(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_black);
    }

    @Provides
    @Singleton
    @RobotoBoldItalic
    Typeface provideTypeface2131296275(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_bolditalic);
    }

    @Provides
    @Singleton
    @RobotoBold
    Typeface provideTypeface2131296274(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_bold);
    }

    @Provides
    @Singleton
    @RobotoCondensedBoldItalic
    Typeface provideTypeface2131296286(Application application)
    {
        // Condensed Roboto variants use their own RobotoCondensed qualifiers and robotocondensed_*
        // resources, so each width and style pair is a separate singleton from the plain Roboto
        // set.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.robotocondensed_bolditalic);
    }

    @Provides
    @Singleton
    @RobotoCondensedBold
    Typeface provideTypeface2131296285(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.robotocondensed_bold);
    }

    @Provides
    @Singleton
    @RobotoCondensedItalic
    Typeface provideTypeface2131296287(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.robotocondensed_italic);
    }

    @Provides
    @Singleton
    @RobotoCondensedLightItalic
    Typeface provideTypeface2131296289(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.robotocondensed_lightitalic);
    }

    @Provides
    @Singleton
    @RobotoCondensedLight
    Typeface provideTypeface2131296288(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.robotocondensed_light);
    }

    @Provides
    @Singleton
    @RobotoCondensedRegular
    Typeface provideTypeface2131296290(Application application)
    {
        // The condensed regular weight keeps the explicit Regular suffix, matching @RobotoRegular.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.robotocondensed_regular);
    }

    @Provides
    @Singleton
    @RobotoItalic
    Typeface provideTypeface2131296276(Application application)
    {
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_italic);
    }

    @Provides
    @Singleton
    @RobotoLightItalic
    Typeface provideTypeface2131296278(Application application)
    {
        // Italic styles are separate font files loaded by their own ids. No provider derives one
        // style from another with Typeface.create.
        return ResourcesCompat.getFont(application.getApplicationContext(), R.font.roboto_lightitalic);
    }
}
