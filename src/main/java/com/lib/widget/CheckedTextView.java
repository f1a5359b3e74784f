/*
 * Radio button that switches to the heavier Roboto face while focused and back to the regular face
 * when focus leaves. The focused option therefore stands out during key navigation.
 */
package com.lib.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.res.ResourcesCompat;

import com.lib.R;

public class CheckedTextView extends AppCompatRadioButton {

    public CheckedTextView(Context context) {
        super(context);
    }

    public CheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Runs after the base focus handling, and the font is looked up again on every focus
        // change.
        setTypeface(ResourcesCompat.getFont(getContext(), focused ? R.font.roboto_black : R.font.roboto_regular));
    }
}
