/*
 * Shows the confirmation screen after a reset request. Five seconds after its view is created, it
 * opens LoginActivity in a fresh task and finishes the current activity. The delayed task is
 * posted on a Handler that onDestroyView clears, so leaving the screen early cancels the redirect.
 */
package com.ixtedex.docclub.ui.auth.forgotpassword;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.auth.LoginActivity;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

public class ForgotPasswordFragmentNext extends DocClubFragment {

    @Inject
    Tracker tracker;

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, and its
     * runnables run on that thread.
     */
    private Handler mDelay = new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_forgot_password_next, container, false);
        ButterKnife.bind(this, root);
        NewRelic.startInteraction("Forgot Password Screen Next");

        // Posted each time the view is created, so a recreated view restarts the full 5000 ms
        // wait.
        mDelay.postDelayed(new WaitAndShowLogin(), 5000);

        return root;
    }

    @Override
    public void onDestroyView() {
        // A null token removes every pending callback and message on this handler, so
        // WaitAndShowLogin cannot run after the view is gone; this is done before the superclass
        // teardown.
        mDelay.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Same screen name as the form, so both steps are reported as one screen.
        tracker.setScreenName("/android_native/modal/forgot_password/");
        tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    class WaitAndShowLogin implements Runnable {
        @Override
        public void run() {
            // The fragment may have been detached before the delay elapsed
            if (getActivity() == null) {
                return;
            }
            Intent intent = LoginActivity.createIntent(getActivity());
            // NEW_TASK together with CLEAR_TASK clears the existing activities in the task, so
            // Back from login does not return to this flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }
}
