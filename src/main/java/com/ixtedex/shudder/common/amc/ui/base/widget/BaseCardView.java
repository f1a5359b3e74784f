/*
 * A CardView whose corner radius grows with its measured size. The radius set by XML or style is
 * captured after the superclass constructor has run. Each measure pass then sets the radius from
 * the measured width and height, never going below that captured value.
 */
package com.ixtedex.shudder.common.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public class BaseCardView extends CardView {
    private float defaultRadius;

    public BaseCardView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCardView(
            Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        saveDefaultRadius(context, attrs, defStyleAttr);
    }

    private void saveDefaultRadius(Context context, AttributeSet attrs, int defStyleAttr) {
        defaultRadius = getRadius();
    }

    // Corner radius scales with the shorter side (2%) but never drops below the default radius.
    protected void updateRadiusForSize(int width, int height) {
        if (width > 0 && height > 0) {
            // For 300×200 px, 200 × 0.02 = 4, so a default of 8 is kept; for 1000×600 the result
            // is 12, which replaces it.
            float radius = Math.min(width, height) * 0.02F;
            setRadius(Math.max(defaultRadius, radius));
        } else {
            setRadius(defaultRadius);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        updateRadiusForSize(getMeasuredWidth(), getMeasuredHeight());
    }
}
