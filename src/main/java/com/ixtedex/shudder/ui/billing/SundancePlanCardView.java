package com.ixtedex.shudder.ui.billing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plan's card on the choose-a-plan screen, its contents laid out by its layout.
 */
public class SundancePlanCardView extends FrameLayout {

    public SundancePlanCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
