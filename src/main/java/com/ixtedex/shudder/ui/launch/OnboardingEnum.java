/*
 * Lists the four onboarding pages in display order, each pairing a layout resource with a name
 * string. OnboardingPagerAdapter turns a page position into a constant by indexing values(), so
 * reordering the constants reorders the pages.
 */
package com.ixtedex.shudder.ui.launch;

import androidx.annotation.LayoutRes;

import com.ixtedex.R;

public enum OnboardingEnum {
  FIRST(R.layout.view_onboarding_first, "onboarding_1"),
  SECOND(R.layout.view_onboarding_second, "onboarding_2"),
  THIRD(R.layout.view_onboarding_third,   "onboarding_3"),
  FOURTH(R.layout.view_onboarding_fourth, "onboarding_4");


  private final int layoutResId;
  private final String videoNameString;

  OnboardingEnum(@LayoutRes int layoutResId, String videoNameString) {
    this.layoutResId = layoutResId;
    this.videoNameString = videoNameString;
  }

  public int getLayoutResId() {
    return layoutResId;
  }

  public String getVideoNameString() {
    return videoNameString;
  }

}
