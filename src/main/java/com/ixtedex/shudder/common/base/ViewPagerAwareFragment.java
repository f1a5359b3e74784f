/*
 * Turns a view pager's user-visible hint into onUserVisibleHint and onUserInvisibleHint callbacks
 * for subclasses, firing them only while the fragment is resumed. The hint is stored, the visible
 * callback is replayed on resume, and the stored hint is cleared on pause.
 */
package com.ixtedex.shudder.common.base;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A fragment that notifies subclasses when they are visible or invisible by
 * a view pager.
 */
@Instrumented
public class ViewPagerAwareFragment extends Fragment {

    /**
     * Last hint received; onPause resets it to false, so a later resume fires no visible callback
     * unless a new true hint arrives first.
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
        mUserVisibleHint = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mUserVisibleHint = isVisibleToUser;
        // A hint that arrives while not resumed is only stored; a true hint is delivered later by
        // onResume, and a false hint is never delivered.
        if (isResumed()) {
            if (isVisibleToUser) {
                onUserVisibleHint();
            } else {
                onUserInvisibleHint();
            }
        }
    }

    public void onUserVisibleHint() {

    }

    public void onUserInvisibleHint() {

    }

}
