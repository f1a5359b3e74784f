/*
 * Confirmation screen shown after a reset request succeeds. It reports itself to analytics, and
 * its OK button returns to LoginActivity in a new task, prefilled with the email that
 * ForgotPasswordFragment saved in the shared AuthViewModel when there is one. onAttach injects the
 * tracker and config, and onCreateView binds the OK click and fetches the activity-scoped model
 * that onOkClicked later reads.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.collections.ForgotPasswordNextScreen;
import app.analytics2.Analytics.AnalyticsProvider;
import app.analytics2.Analytics.AnalyticsTracker;
import app.analytics2.Analytics.StreamingService;

import analytics.AppConfig;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.ui.auth.LoginActivity;

import java.util.Arrays;
import java.util.HashSet;

import javax.inject.Inject;

import viewmodel.AuthViewModel;

public class ForgotPasswordFragmentNext extends BaseVideoFragment {

    @Inject
    AnalyticsTracker tracker;

    /**
     * Read only by refreshContent, to decide whether the extra report is sent.
     */
    @Inject
    AppConfig appConfig;

    private AuthViewModel viewModel;

    /**
     * Reports the screen to MPARTICLE only when appConfig has analytics enabled. The NEW_RELIC
     * report in onActivityCreated has no such check.
     */
    @Override
    public void refreshContent() {
        if (appConfig.isAnalyticsEnabled()) {
            tracker.reportEvent(new ForgotPasswordNextScreen(),
                    new HashSet<AnalyticsProvider.ProviderType>(Arrays.asList(
                            AnalyticsProvider.ProviderType.MPARTICLE,
                            AnalyticsProvider.ProviderType.APPSFLYER)),
                    new HashSet<StreamingService>(Arrays.asList(
                            StreamingService.SUNDANCE,
                            StreamingService.SHUDDER)));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Sent each time onActivityCreated runs, with no config check.
        tracker.reportEvent(new ForgotPasswordNextScreen(),
                new HashSet<AnalyticsProvider.ProviderType>(Arrays.asList(
                        AnalyticsProvider.ProviderType.NEW_RELIC,
                        AnalyticsProvider.ProviderType.APPSFLYER)),
                new HashSet<StreamingService>(Arrays.asList(
                        StreamingService.SUNDANCE,
                        StreamingService.SHUDDER)));
    }

    /**
     * Unlike the other two fragments, this one injects through the application component directly,
     * with no activity component.
     */
    @Override
    public void onAttach(Context context) {
        ((BaseAmcApplication) context.getApplicationContext())
                .getComponent().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forgot_password_next, container, false);
        ButterKnife.bind(this, view);
        // The same activity gives back the same AuthViewModel instance that ForgotPasswordFragment
        // wrote the email into.
        if(getActivity() != null) {
            viewModel = new ViewModelProvider(getActivity()).get(AuthViewModel.class);
        }
        return view;
    }

    @OnClick(R.id.ok_btn)
    public void onOkClicked(final View view) {
        // Does nothing once the fragment is detached from an activity.
        if (getActivity() != null) {
            Intent intent;
            // TextUtils.isEmpty is true for null and for "", so a missing model or email both fall
            // back to the plain login intent.
            if (viewModel != null && !TextUtils.isEmpty(viewModel.getEmail())) {
                intent = LoginActivity.newIntentWithEmail(getActivity(), viewModel.getEmail());
            } else {
                intent = LoginActivity.newIntent(getActivity());
            }
            // Login opens as a new task that returns to the home screen, and finish() closes the
            // activity this fragment lives in.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            startActivity(intent);
            getActivity().finish();
        }
    }

}
