/*
 * An AppCompatAutoCompleteTextView that keeps the application context, cast to ShudderApp, as its
 * AppConfig in appComponent. In the layout editor's preview the cast is skipped and the field
 * stays null.
 */
package com.ixtedex.shudder.common.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import analytics.AppConfig;

import com.ixtedex.shudder.common.amc.ShudderApp;

public class BaseAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    AppConfig appComponent;

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            appComponent = (ShudderApp) context.getApplicationContext();
        }
    }
}
