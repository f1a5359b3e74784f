/*
 * Abstract RelativeLayout defining the banner contract: subclasses decide how error and progress
 * banners appear, and callers only toggle them, passing a listener meant for clicks on the error
 * banner. The three constructors forward to RelativeLayout, so the view can be created in code or
 * inflated from XML.
 */
package com.common.android.lib.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Container that shows and hides error and progress banners.
 */
public abstract class BaseBannerContainer extends RelativeLayout {

    public interface OnErrorClickListener {
        void onErrorBannerClick();
    }

    public BaseBannerContainer(Context context) {
        super(context);
    }

    public BaseBannerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseBannerContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void showErrorBanner(OnErrorClickListener listener);
    public abstract void hideErrorBanner();
    public abstract void showProgressBanner();
    public abstract void hideProgressBanner();
}
