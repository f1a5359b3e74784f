package com.common.android.lib.util;

import android.graphics.Typeface;
import android.widget.TextView;

import com.common.android.lib.module.typeface.TypefaceRegistry;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Applies the font that a CommonTextView names in its common_font attribute: 1 the common font,
 * 2 the banner font, 3 Raleway. Any other value leaves the view's font as it is.
 */
@Singleton
public class CommonFontHelper {
    public static final int FONT_COMMON = 1;
    public static final int FONT_BANNER = 2;
    public static final int FONT_RALEWAY = 3;

    private final TypefaceRegistry typefaceRegistry;

    @Inject
    public CommonFontHelper(TypefaceRegistry typefaceRegistry) {
        this.typefaceRegistry = typefaceRegistry;
    }

    public void selectFont(TextView textView, int id) {
        switch (id) {
            case FONT_COMMON:
                setFont(textView, typefaceRegistry.getCommon());
                break;
            case FONT_BANNER:
                setFont(textView, typefaceRegistry.getBanner());
                break;
            case FONT_RALEWAY:
                setFont(textView, typefaceRegistry.getRaleway());
                break;
        }
    }

    /**
     * Keeps the view's current style (bold, italic) on the new font.
     */
    private void setFont(TextView textView, Typeface typeface) {
        if (textView.getTypeface() != null) {
            textView.setTypeface(typeface, textView.getTypeface().getStyle());
        } else {
            textView.setTypeface(typeface);
        }
    }
}
