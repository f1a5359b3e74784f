/*
 * Abstract RelativeLayout for a view that shows and hides a progress banner and an error banner.
 * Subclasses supply the banners, and the error banner reports taps through the nested listener
 * passed to showErrorBanner.
 */
package com.ixtedex.shudder.common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BaseBannerContainer extends RelativeLayout {

    public BaseBannerContainer(Context context) {
        super(context);
    }

    public BaseBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBannerContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void showProgressBanner();

    public abstract void hideProgressBanner();

    public abstract void showErrorBanner(OnErrorClickListener clickListener);

    public abstract void hideErrorBanner();

    /**
     * Passed to showErrorBanner so the caller learns when the error banner is tapped.
     */
    public static interface OnErrorClickListener {
        void onErrorBannerClick();
    }
}
