/*
 * A MaterialButton that stores the application, cast to ShudderApp, as its AppConfig. The cast is
 * skipped in the layout editor's preview, where appComponent stays null.
 */
package com.ixtedex.shudder.common.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import analytics.AppConfig;

import com.ixtedex.shudder.common.amc.ShudderApp;
import com.google.android.material.button.MaterialButton;

public class BaseButton extends MaterialButton {
    AppConfig appComponent;

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            appComponent = (ShudderApp) context.getApplicationContext();
        }
    }
}
