/*
 * An AppCompatTextView that stores the application as its AppConfig and can treat its XML text as
 * HTML, both only outside the layout editor's preview. Both constructors end in the three-argument
 * one, which runs applyHtmlAttribute after the superclass has set the initial text.
 */
package com.ixtedex.shudder.common.amc.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import analytics.AppConfig;

import com.ixtedex.StyleableAttrIds;
import com.ixtedex.shudder.common.amc.ShudderApp;

public class BaseTextView extends AppCompatTextView {
    AppConfig appComponent;

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void applyHtmlAttribute(Context context, AttributeSet attrs, int defStyleAttr) {
        if (!isInEditMode()) {
            appComponent = (ShudderApp) context.getApplicationContext();

            TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrIds.BaseTextViewAttributes);
            // When the boolean at index 0 of BaseTextViewAttributes is true, the current text is
            // parsed again as HTML; toString drops any spans the text already had.
            if (attributes.getBoolean(0,false)) {
                this.setText(Html.fromHtml(this.getText().toString()));
            }
            attributes.recycle();
        }
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyHtmlAttribute(context, attrs, defStyleAttr);
    }
}
