/*
 * An AutoCompleteTextView that, outside the layout editor, casts the application context to
 * BaseAmcApplication. The cast throws ClassCastException if the running Application is of another
 * class.
 */
package com.common.android.lib.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.common.android.lib.amc.BaseAmcApplication;

/**
 * Generic AutoCompleteTextView that extends from AppCompatAutoCompleteTextView
 */
public class BaseAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode is true in the layout preview, so the cast is skipped there.
        if (!isInEditMode()) {
            BaseAmcApplication application = (BaseAmcApplication) context.getApplicationContext();
        }
    }
}
