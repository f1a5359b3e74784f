/*
 * Callback the onboarding pager invokes when an explore button is tapped.
 */
package com.ixtedex.docclub.ui.launch;

public interface OnboardingClickListener {
    void onExploreClicked();
}
