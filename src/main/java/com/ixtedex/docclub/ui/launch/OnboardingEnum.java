/*
 * Lists the onboarding pages in display order, pairing each page's layout with a video name. The
 * pager adapter picks a page's layout by ordinal position and uses the number of constants as its
 * page count, so reordering or adding constants changes the pages shown.
 */
package com.ixtedex.docclub.ui.launch;

import android.support.annotation.LayoutRes;

import com.ixtedex.docclub.R;

public enum OnboardingEnum {
    FIRST(R.layout.view_onboarding_first, "onboarding_1"),
    SECOND(R.layout.view_onboarding_second, "onboarding_2"),
    THIRD(R.layout.view_onboarding_third, "onboarding_3"),
    FOURTH(R.layout.view_onboarding_fourth, "onboarding_4");

    private final int layoutResId;
    private final String videoNameString;

    OnboardingEnum(@LayoutRes int layoutResId, String videoNameString) {
        this.layoutResId = layoutResId;
        this.videoNameString = videoNameString;
    }

    public int getLayoutResId() {
        return this.layoutResId;
    }

    public String getVideoNameString() {
        return this.videoNameString;
    }
}
