/*
 * Applies one of 32 bundled typefaces to a TextView, chosen by an integer id. The injector
 * supplies a Lazy<Typeface> for each font through the constructor. selectFont maps the id to one
 * of these and loads it only at that moment. setFont then installs the typeface and carries over
 * the view's current style. Ids with no matching case are ignored, and no font is loaded for them.
 */
package com.common.android.lib.amc.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.common.android.lib.amc.di.typeface.Crimson;
import com.common.android.lib.amc.di.typeface.GeorgiaItalic;
import com.common.android.lib.amc.di.typeface.HelveticaNeueBold;
import com.common.android.lib.amc.di.typeface.Montserrat;
import com.common.android.lib.amc.di.typeface.MontserratLight;
import com.common.android.lib.amc.di.typeface.MontserratMedium;
import com.common.android.lib.amc.di.typeface.OpenSans;
import com.common.android.lib.amc.di.typeface.OpenSansBold;
import com.common.android.lib.amc.di.typeface.OpenSansLight;
import com.common.android.lib.amc.di.typeface.OpenSansSemiBold;
import com.common.android.lib.amc.di.typeface.Oswald;
import com.common.android.lib.amc.di.typeface.OswaldLight;
import com.common.android.lib.amc.di.typeface.OswaldMedium;
import com.common.android.lib.amc.di.typeface.PtSans;
import com.common.android.lib.amc.di.typeface.RobotoBlack;
import com.common.android.lib.amc.di.typeface.RobotoBlackItalic;
import com.common.android.lib.amc.di.typeface.RobotoBold;
import com.common.android.lib.amc.di.typeface.RobotoBoldItalic;
import com.common.android.lib.amc.di.typeface.RobotoCondensedBold;
import com.common.android.lib.amc.di.typeface.RobotoCondensedBoldItalic;
import com.common.android.lib.amc.di.typeface.RobotoCondensedItalic;
import com.common.android.lib.amc.di.typeface.RobotoCondensedLight;
import com.common.android.lib.amc.di.typeface.RobotoCondensedLightItalic;
import com.common.android.lib.amc.di.typeface.RobotoCondensedRegular;
import com.common.android.lib.amc.di.typeface.RobotoItalic;
import com.common.android.lib.amc.di.typeface.RobotoLight;
import com.common.android.lib.amc.di.typeface.RobotoLightItalic;
import com.common.android.lib.amc.di.typeface.RobotoMedium;
import com.common.android.lib.amc.di.typeface.RobotoMediumItalic;
import com.common.android.lib.amc.di.typeface.RobotoRegular;
import com.common.android.lib.amc.di.typeface.RobotoThin;
import com.common.android.lib.amc.di.typeface.RobotoThinItalic;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * There is one instance per object graph, so each Lazy is held only once. A font requested through
 * this helper is loaded at most once and then reused for every later selectFont call.
 */
@Singleton
public class CustomFontHelper {

    /**
     * The ids run from 1 to 32 with no gaps. Any other value, including 0 or a negative number,
     * matches no case in selectFont and leaves the TextView untouched. Callers pass these
     * constants as the id argument.
     */
    public static final int FONT_OPEN_SANS = 1;
    public static final int FONT_OPEN_SANS_BOLD = 2;
    public static final int FONT_OPEN_SANS_LIGHT = 3;
    public static final int FONT_OPEN_SANS_SEMIBOLD = 4;
    public static final int FONT_MONTSERRAT = 5;
    public static final int FONT_MONTSERRAT_MEDIUM = 6;
    public static final int FONT_OSWALD = 7;
    public static final int FONT_OSWALD_MEDIUM = 8;
    public static final int FONT_PT_SANS = 9;
    public static final int FONT_GEORGIA_ITALIC = 10;
    public static final int FONT_CRIMSON = 11;
    public static final int FONT_OSWALD_LIGHT = 12;
    public static final int FONT_MONTSERRAT_LIGHT = 13;
    public static final int FONT_ROBOTO_BLACK = 14;
    public static final int FONT_ROBOTO_BLACK_ITALIC = 15;
    public static final int FONT_ROBOTO_BOLD = 16;
    public static final int FONT_ROBOTO_BOLD_ITALIC = 17;
    public static final int FONT_ROBOTO_CONDENSED_BOLD = 18;
    public static final int FONT_ROBOTO_CONDENSED_BOLD_ITALIC = 19;
    public static final int FONT_ROBOTO_CONDENSED_ITALIC = 20;
    public static final int FONT_ROBOTO_CONDENSED_LIGHT = 21;
    public static final int FONT_ROBOTO_CONDENSED_LIGHT_ITALIC = 22;
    public static final int FONT_ROBOTO_CONDENSED_REGULAR = 23;
    public static final int FONT_ROBOTO_ITALIC = 24;
    /**
     * The light italic id (25) is lower than the plain light id (26), the reverse of the other
     * Roboto pairs. selectFont matches on the value, so the order of its cases has no effect.
     */
    public static final int FONT_ROBOTO_LIGHT_ITALIC = 25;
    public static final int FONT_ROBOTO_LIGHT = 26;
    public static final int FONT_ROBOTO_MEDIUM = 27;
    public static final int FONT_ROBOTO_MEDIUM_ITALIC = 28;
    public static final int FONT_ROBOTO_REGULAR = 29;
    public static final int FONT_ROBOTO_THIN = 30;
    public static final int FONT_ROBOTO_THIN_ITALIC = 31;
    public static final int FONT_HELVETICA_NEUE_BOLD = 32;

    /**
     * Each Lazy waits until its first get to produce the Typeface, then returns that same object
     * on every later call. Fonts that are never selected are therefore never loaded.
     */
    private final Lazy<Typeface> openSans;
    private final Lazy<Typeface> openSansBold;
    private final Lazy<Typeface> openSansLight;
    private final Lazy<Typeface> openSansSemiBold;
    private final Lazy<Typeface> montserrat;
    private final Lazy<Typeface> montserratMedium;
    private final Lazy<Typeface> oswald;
    private final Lazy<Typeface> oswaldMedium;
    private final Lazy<Typeface> ptSans;
    private final Lazy<Typeface> georgiaItalic;
    private final Lazy<Typeface> crimson;
    private final Lazy<Typeface> oswaldLight;
    private final Lazy<Typeface> montserratLight;
    private final Lazy<Typeface> robotoblack;
    private final Lazy<Typeface> robotoblackitalic;
    private final Lazy<Typeface> robotobold;
    private final Lazy<Typeface> robotobolditalic;
    private final Lazy<Typeface> robotocondensedbold;
    private final Lazy<Typeface> robotocondensedbolditalic;
    private final Lazy<Typeface> robotocondenseditalic;
    private final Lazy<Typeface> robotocondensedlight;
    private final Lazy<Typeface> robotocondensedlightitalic;
    private final Lazy<Typeface> robotocondensedregular;
    private final Lazy<Typeface> robotoitalic;
    private final Lazy<Typeface> robotolightitalic;
    private final Lazy<Typeface> robotolight;
    private final Lazy<Typeface> robotomedium;
    private final Lazy<Typeface> robotomediumitalic;
    private final Lazy<Typeface> robotoregular;
    private final Lazy<Typeface> robotothin;
    private final Lazy<Typeface> robotothinitalic;
    private final Lazy<Typeface> helveticaneuebold;

    /**
     * Each qualifier annotation picks which Typeface provider fills its parameter, since all the
     * parameters share the same type. The inject adapter passes its arguments in exactly this
     * order. Adding, removing or reordering a parameter therefore also requires changing the
     * adapter's fields, keys and get call.
     */
    @Inject
    public CustomFontHelper(@OpenSans Lazy<Typeface> openSans,
                            @OpenSansBold Lazy<Typeface> openSansBold,
                            @OpenSansLight Lazy<Typeface> openSansLight,
                            @OpenSansSemiBold Lazy<Typeface> openSansSemiBold,
                            @Montserrat Lazy<Typeface> montserrat,
                            @MontserratMedium Lazy<Typeface> montserratMedium,
                            @Oswald Lazy<Typeface> oswald,
                            @OswaldMedium Lazy<Typeface> oswaldMedium,
                            @PtSans Lazy<Typeface> ptSans,
                            @GeorgiaItalic Lazy<Typeface> georgiaItalic,
                            @Crimson Lazy<Typeface> crimson,
                            @OswaldLight Lazy<Typeface> oswaldLight,
                            @MontserratLight Lazy<Typeface> montserratLight,
                            @RobotoBlack Lazy<Typeface> robotoblack,
                            @RobotoBlackItalic Lazy<Typeface> robotoblackitalic,
                            @RobotoBold Lazy<Typeface> robotobold,
                            @RobotoBoldItalic Lazy<Typeface> robotobolditalic,
                            @RobotoCondensedBold Lazy<Typeface> robotocondensedbold,
                            @RobotoCondensedBoldItalic Lazy<Typeface> robotocondensedbolditalic,
                            @RobotoCondensedItalic Lazy<Typeface> robotocondenseditalic,
                            @RobotoCondensedLight Lazy<Typeface> robotocondensedlight,
                            @RobotoCondensedLightItalic Lazy<Typeface> robotocondensedlightitalic,
                            @RobotoCondensedRegular Lazy<Typeface> robotocondensedregular,
                            @RobotoItalic Lazy<Typeface> robotoitalic,
                            @RobotoLight Lazy<Typeface> robotolight,
                            @RobotoLightItalic Lazy<Typeface> robotolightitalic,
                            @RobotoMedium Lazy<Typeface> robotomedium,
                            @RobotoMediumItalic Lazy<Typeface> robotomediumitalic,
                            @RobotoRegular Lazy<Typeface> robotoregular,
                            @RobotoThin Lazy<Typeface> robotothin,
                            @RobotoThinItalic Lazy<Typeface> robotothinitalic,
                            @HelveticaNeueBold Lazy<Typeface> helveticaneuebold
    ) {
        // The assignments go by name, so the way the light and light-italic fields are declared in
        // the opposite order from the parameters does not matter here.
        this.openSans = openSans;
        this.openSansBold = openSansBold;
        this.openSansLight = openSansLight;
        this.openSansSemiBold = openSansSemiBold;
        this.montserrat = montserrat;
        this.montserratMedium = montserratMedium;
        this.oswald = oswald;
        this.oswaldMedium = oswaldMedium;
        this.ptSans = ptSans;
        this.georgiaItalic = georgiaItalic;
        this.crimson = crimson;
        this.oswaldLight = oswaldLight;
        this.montserratLight = montserratLight;
        this.robotoblack = robotoblack;
        this.robotoblackitalic = robotoblackitalic;
        this.robotobold = robotobold;
        this.robotobolditalic = robotobolditalic;
        this.robotocondensedbold = robotocondensedbold;
        this.robotocondensedbolditalic = robotocondensedbolditalic;
        this.robotocondenseditalic = robotocondenseditalic;
        this.robotocondensedlight = robotocondensedlight;
        this.robotocondensedlightitalic = robotocondensedlightitalic;
        this.robotocondensedregular = robotocondensedregular;
        this.robotoitalic = robotoitalic;
        this.robotolightitalic = robotolightitalic;
        this.robotolight = robotolight;
        this.robotomedium = robotomedium;
        this.robotomediumitalic = robotomediumitalic;
        this.robotoregular = robotoregular;
        this.robotothin = robotothin;
        this.robotothinitalic = robotothinitalic;
        this.helveticaneuebold = helveticaneuebold;
    }

    /**
     * Looks up the Lazy that matches the id, forces it with get, and hands the result to setFont.
     * For example, id 16 (FONT_ROBOTO_BOLD) loads robotobold the first time and reuses it after
     * that. A null textView only fails later, inside setFont, and only when the id matches a case.
     */
    public void selectFont(TextView textView, int id) {
        // There is no default branch, so an unknown id returns without loading anything or
        // changing the view.
        switch (id) {
            case FONT_OPEN_SANS:
                setFont(textView, openSans.get());
                break;
            case FONT_OPEN_SANS_BOLD:
                setFont(textView, openSansBold.get());
                break;
            case FONT_OPEN_SANS_LIGHT:
                setFont(textView, openSansLight.get());
                break;
            case FONT_OPEN_SANS_SEMIBOLD:
                setFont(textView, openSansSemiBold.get());
                break;
            case FONT_MONTSERRAT:
                setFont(textView, montserrat.get());
                break;
            case FONT_MONTSERRAT_MEDIUM:
                setFont(textView, montserratMedium.get());
                break;
            case FONT_OSWALD:
                setFont(textView, oswald.get());
                break;
            case FONT_OSWALD_MEDIUM:
                setFont(textView, oswaldMedium.get());
                break;
            case FONT_PT_SANS:
                setFont(textView, ptSans.get());
                break;
            case FONT_GEORGIA_ITALIC:
                setFont(textView, georgiaItalic.get());
                break;
            case FONT_CRIMSON:
                setFont(textView, crimson.get());
                break;
            case FONT_OSWALD_LIGHT:
                setFont(textView, oswaldLight.get());
                break;
            case FONT_MONTSERRAT_LIGHT:
                setFont(textView, montserratLight.get());
                break;
            case FONT_ROBOTO_BLACK:
                setFont(textView, robotoblack.get());
                break;
            case FONT_ROBOTO_BLACK_ITALIC:
                setFont(textView, robotoblackitalic.get());
                break;
            case FONT_ROBOTO_BOLD:
                setFont(textView, robotobold.get());
                break;
            case FONT_ROBOTO_BOLD_ITALIC:
                setFont(textView, robotobolditalic.get());
                break;
            case FONT_ROBOTO_CONDENSED_BOLD:
                setFont(textView, robotocondensedbold.get());
                break;
            case FONT_ROBOTO_CONDENSED_BOLD_ITALIC:
                setFont(textView, robotocondensedbolditalic.get());
                break;
            case FONT_ROBOTO_CONDENSED_ITALIC:
                setFont(textView, robotocondenseditalic.get());
                break;
            case FONT_ROBOTO_CONDENSED_LIGHT:
                setFont(textView, robotocondensedlight.get());
                break;
            case FONT_ROBOTO_CONDENSED_LIGHT_ITALIC:
                setFont(textView, robotocondensedlightitalic.get());
                break;
            case FONT_ROBOTO_CONDENSED_REGULAR:
                setFont(textView, robotocondensedregular.get());
                break;
            case FONT_ROBOTO_ITALIC:
                setFont(textView, robotoitalic.get());
                break;
            // FONT_ROBOTO_LIGHT is 26 and FONT_ROBOTO_LIGHT_ITALIC is 25. Each case reads the
            // field of its own name, so swapping these fields by mistake would quietly give the
            // wrong weight.
            case FONT_ROBOTO_LIGHT:
                setFont(textView, robotolight.get());
                break;
            case FONT_ROBOTO_LIGHT_ITALIC:
                setFont(textView, robotolightitalic.get());
                break;
            case FONT_ROBOTO_MEDIUM:
                setFont(textView, robotomedium.get());
                break;
            case FONT_ROBOTO_MEDIUM_ITALIC:
                setFont(textView, robotomediumitalic.get());
                break;
            case FONT_ROBOTO_REGULAR:
                setFont(textView, robotoregular.get());
                break;
            case FONT_ROBOTO_THIN:
                setFont(textView, robotothin.get());
                break;
            case FONT_ROBOTO_THIN_ITALIC:
                setFont(textView, robotothinitalic.get());
                break;
            // This is the highest id, 32. A new font needs a new constant, a field, a constructor
            // parameter and a case here, plus the matching entries in the inject adapter.
            case FONT_HELVETICA_NEUE_BOLD:
                setFont(textView, helveticaneuebold.get());
                break;
        }

    }

    /**
     * Installs the typeface while keeping the view's current style. Without this, switching fonts
     * would drop a bold or italic style the view already had.
     */
    private void setFont(TextView textView, Typeface typeface) {
        // getTypeface can return null when no typeface has been set, and calling getStyle on null
        // would throw. That is why the style is read only when a typeface is present.
        if (textView.getTypeface() != null) {
            // The current style (for example Typeface.BOLD, value 1) is requested on the new font.
            // If the view was bold and id 29 (Roboto Regular) is chosen, Android is asked for
            // Roboto Regular in bold and simulates the bold when the font has no bold variant.
            textView.setTypeface(typeface, textView.getTypeface().getStyle());
        } else {
            // With no current typeface, there is no style to keep, so the new font is applied as
            // it is.
            textView.setTypeface(typeface);
        }
    }
}
