/*
 * Applies one of eight injected typefaces to a TextView, chosen by an integer font id. The
 * typefaces arrive as Lazy wrappers, so a font loads only the first time selectFont asks for it,
 * and the singleton helper keeps those loaded fonts for later calls. selectFont maps the id to a
 * wrapper and hands the typeface to setFont, which keeps the view's existing style.
 */
package com.ixtedex.docclub.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.common.android.lib.module.typeface.OpenSans;
import com.common.android.lib.module.typeface.OpenSansBold;
import com.common.android.lib.module.typeface.OpenSansLight;
import com.common.android.lib.module.typeface.OpenSansSemiBold;
import com.common.android.lib.module.typeface.RobotoLight;
import com.common.android.lib.amc.di.typeface.Crimson;
import com.common.android.lib.amc.di.typeface.GeorgiaItalic;
import com.common.android.lib.amc.di.typeface.Montserrat;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomFontHelper {
    private final Lazy<Typeface> roboto;
    private final Lazy<Typeface> crimson;
    private final Lazy<Typeface> montserrat;
    private final Lazy<Typeface> georgia;
    private final Lazy<Typeface> openSans;
    private final Lazy<Typeface> openSansBold;
    private final Lazy<Typeface> openSansLight;
    private final Lazy<Typeface> openSansSemiBold;

    /**
     * Font ids accepted by selectFont: each value from 0 to 7 selects one Lazy field, and any
     * other value is ignored.
     */
    public static final int FONT_ROBOTO = 0;
    public static final int FONT_CRIMSON = 1;
    public static final int FONT_MONTSERRAT = 2;
    public static final int FONT_GEORGIA = 3;
    public static final int FONT_OPEN_SANS = 4;
    public static final int FONT_OPEN_SANS_BOLD = 5;
    public static final int FONT_OPEN_SANS_LIGHT = 6;
    public static final int FONT_OPEN_SANS_SEMIBOLD = 7;

    @Inject
    public CustomFontHelper(@RobotoLight Lazy<Typeface> roboto,
                            @Crimson Lazy<Typeface> crimson,
                            @Montserrat Lazy<Typeface> montserrat,
                            @GeorgiaItalic Lazy<Typeface> georgia,
                            @OpenSans Lazy<Typeface> openSans,
                            @OpenSansBold Lazy<Typeface> openSansBold,
                            @OpenSansLight Lazy<Typeface> openSansLight,
                            @OpenSansSemiBold Lazy<Typeface> openSansSemiBold) {
        this.roboto = roboto;
        this.crimson = crimson;
        this.montserrat = montserrat;
        this.georgia = georgia;
        this.openSans = openSans;
        this.openSansBold = openSansBold;
        this.openSansLight = openSansLight;
        this.openSansSemiBold = openSansSemiBold;
    }

    /**
     * Calling get on a Lazy loads the typeface on first use and returns the same instance
     * afterward. An id outside 0 to 7 falls to the default branch and leaves the view's typeface
     * unchanged, with no error.
     */
    public void selectFont(TextView textView, int fontId) {
        switch (fontId) {
            case FONT_ROBOTO:
                setFont(textView, roboto.get());
                break;
            case FONT_CRIMSON:
                setFont(textView, crimson.get());
                break;
            case FONT_MONTSERRAT:
                setFont(textView, montserrat.get());
                break;
            case FONT_GEORGIA:
                setFont(textView, georgia.get());
                break;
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
            default:
                break;
        }
    }

    private void setFont(TextView textView, Typeface typeface) {
        // Passing the current style carries bold or italic over to the new font. For example, a
        // view showing bold text (style 1) given FONT_OPEN_SANS gets setTypeface(openSans, 1), and
        // Android synthesizes bold if the font lacks it. With no current typeface there is no
        // style to read, so the one-argument form is used.
        if (textView.getTypeface() != null) {
            textView.setTypeface(typeface, textView.getTypeface().getStyle());
        } else {
            textView.setTypeface(typeface);
        }
    }
}
