package com.common.android.lib.amc.ui.base.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public class BaseCardView extends CardView {

    private float originalRadius;

    public BaseCardView(@NonNull Context context) {
        this(context, null);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Captured once, after super applied the XML attributes. measureRadius never goes below
        // it.
        originalRadius = getRadius();
        //Checking the OS version is below LOLLIPOP
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //on older OS versions remove the compat shadow
            setCardElevation(0);
            setMaxCardElevation(0);
            //on older OS disable prevent corner overlap
            setPreventCornerOverlap(false);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The radius is recomputed on every measure pass, so any radius set from elsewhere is
        // overwritten here.
        measureRadius(getMeasuredWidth(), getMeasuredHeight());
    }

    protected void measureRadius(int width, int height) {
        // Sets a default radius of 2% of the minimum value of the width and height
        // to a card containing an image or not
        if (width > 0 && height > 0) {
            float minDimens = Math.min(width, height);
            // Example: a 300x200 px card gives 200 * 0.02 = 4 px, used only if it exceeds
            // originalRadius.
            float defaultRadius = minDimens * 0.02f;
            setRadius(Math.max(originalRadius, defaultRadius));
        } else {
            // A card with zero width or height falls back to the XML radius.
            setRadius(originalRadius);
        }
    }
}
