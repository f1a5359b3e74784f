package com.common.android.lib.base;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Base class for all Fragments dislayed in ViewPagers.
 *
 */
@Instrumented
public class ViewPagerAwareFragment extends Fragment {

    /**
     * Last hint from the pager. Reset on pause, so a resume fires onUserVisibleHint only once the
     * pager sets it to true again.
     */
    private boolean mUserVisibleHint = false;

    @Override
    public void onResume() {
        super.onResume();
        if (mUserVisibleHint) {
            onUserVisibleHint();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // ensures that we are not visible when activity is paused
        mUserVisibleHint = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mUserVisibleHint = isVisibleToUser;
        // Before resume only the flag is stored; onResume delivers the visible callback later.
        if (isResumed()) {
            if (isVisibleToUser) {
                onUserVisibleHint();
            } else {
                onUserInvisibleHint();
            }
        }
    }

    /**
     * Method is called when the fragment is about to be displayed by a ViewPager.
     * Called only inside {@code setUserVisibleHint} when Fragment is already resumed.
     */
    public void onUserVisibleHint() {
    }

    /**
     * Method is called when fragment is about to become invisible in a ViewPager.
     * Called only inside {@code setUserVisibleHint} when Fragment is already resumed.
     */
    public void onUserInvisibleHint() {
    }

}
