/*
 * An AppCompatEditText that keeps the application, cast to ShudderApp, as its AppConfig in
 * appComponent. In the layout editor's preview the field stays null.
 */
package com.ixtedex.shudder.common.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import analytics.AppConfig;

import com.ixtedex.shudder.common.amc.ShudderApp;

public class BaseEditText extends AppCompatEditText {
    AppConfig appComponent;

    public BaseEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            appComponent = (ShudderApp) context.getApplicationContext();
        }
    }
}
