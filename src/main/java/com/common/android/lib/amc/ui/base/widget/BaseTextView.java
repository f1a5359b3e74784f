/*
 * An AppCompatTextView that reparses its initial text as HTML when its XML sets htmlText to true.
 * All three constructors pass through init, which does nothing in the layout editor.
 */
package com.common.android.lib.amc.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.android.lib.R;
import com.common.android.lib.amc.BaseAmcApplication;

/**
 * Generic TextView that extends from AppCompatTextView
 */
public class BaseTextView extends AppCompatTextView {

    public BaseTextView(Context context) {
        this(context, null, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (!isInEditMode()) {
            BaseAmcApplication application = (BaseAmcApplication) context.getApplicationContext();
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);
            boolean htmlProperty = attributes.getBoolean(R.styleable.BaseTextView_htmlText, false);
            // The conversion runs only once, during construction, on the text taken from XML, so
            // text given later through setText is shown as plain text. getText().toString() also
            // drops any existing spans before parsing.
            if (htmlProperty) {
                setText(Html.fromHtml(getText().toString()));
            }
            // Recycling happens only on the runtime branch, since the TypedArray is obtained only
            // there.
            attributes.recycle();
        }
    }
}
