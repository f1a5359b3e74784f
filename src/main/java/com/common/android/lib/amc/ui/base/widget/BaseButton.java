/*
 * A MaterialButton that, at runtime, casts the application context to BaseAmcApplication and
 * throws ClassCastException if the Application is of another class.
 */
package com.common.android.lib.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.common.android.lib.amc.BaseAmcApplication;
import com.google.android.material.button.MaterialButton;

/**
 * Base button that extends from MaterialButton
 */
public class BaseButton extends MaterialButton {

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout preview the cast is skipped.
        if (!isInEditMode()) {
            BaseAmcApplication application = (BaseAmcApplication) context.getApplicationContext();
        }
    }
}
