package com.ixtedex.shudder.ui.billing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A plan offered again to a user who left the checkout: the card of the cart-abandonment screen, its contents laid out by its layout.
 */
public class AbandonPlanCardView extends FrameLayout {

    public AbandonPlanCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
