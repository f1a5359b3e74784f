/*
 * Fragment that turns the user-visible hint and the resume/pause lifecycle into onVisible and
 * onHidden callbacks for subclasses. onVisible fires when the fragment resumes after being hinted
 * visible, or when the hint turns true while it is resumed. onHidden fires only when the hint
 * turns false while resumed. onPause clears the flag, so a later resume alone does not call
 * onVisible until the hint is set again.
 */
package com.ixtedex.shudder.common.base;

import androidx.fragment.app.Fragment;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;

@Instrumented
public class VisibilityFragment extends Fragment implements TraceFieldInterface {
    private boolean visibleToUser = false;

    public void onVisible() {
    }

    public void onHidden() {
    }

    // Tracing hook required by the New Relic agent interface.
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.visibleToUser) {
            onVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.visibleToUser = false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.visibleToUser = isVisibleToUser;
        // A hint that arrives before resume is only stored; onResume replays onVisible for it.
        if (isResumed()) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onHidden();
            }
        }
    }
}
