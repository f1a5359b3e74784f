/*
 * Inflates the dialog, makes the provider-terms link text respond to taps, and can send the user
 * on to billing. Dependencies are injected in onAttach before super.onAttach, and the views are
 * bound in onCreateView.
 */
package com.ixtedex.shudder.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import analytics.AppConfig;
import app.deeplink.DisplayHelper;

/**
 * The paywall for a user whose access came through a TV provider that no longer grants it: a
 * link to the provider's terms and the way to subscribe directly.
 */
public class AdobePaywallDialogFragment extends DialogFragment {

    @Inject
    AppConfig appConfig;
    @Inject
    Bus bus;
    @Inject
    DisplayHelper displayHelper;
    @Inject
    ScreenLayout screenLayout;

    @BindView(R.id.step1_link)
    TextView linkTextView;

    /**
     * Injection precedes super.onAttach so the fields are set before any later callback.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adobe_paywall_dialog, container, false);
        ButterKnife.bind(this, view);
        // Without LinkMovementMethod the link spans in this text still render, but tapping them
        // does nothing.
        linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
        return view;
    }

    /**
     * Billing starts first, while requireActivity() still has the host, and only then is the
     * dialog dismissed.
     */
    void onStartTrialClicked() {
        startActivity(BillingActivity.newIntent(requireActivity(), false));
        dismiss();
    }
}
