/*
 * An EditText that, outside the layout editor, casts the application context to
 * BaseAmcApplication, which throws ClassCastException for any other Application class.
 */
package com.common.android.lib.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.common.android.lib.amc.BaseAmcApplication;

/**
 * Generic EditText that extends from AppCompatEditText
 */
public class BaseEditText extends AppCompatEditText {

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // isInEditMode lets the layout preview build this view without the cast.
        if (!isInEditMode()) {
            BaseAmcApplication application = (BaseAmcApplication) context.getApplicationContext();
        }
    }
}
