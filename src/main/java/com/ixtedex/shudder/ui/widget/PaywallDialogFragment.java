/*
 * Builds a dialog that shows box art from a URL passed through newInstance and offers trial,
 * sign-in and cancel actions. newInstance stores the URL in the fragment arguments. onCreateView
 * reads it back, loads it with Glide into the bound image view, and hides the sign-in text when
 * the repository already holds a signed-in user. Each action starts its target screen, if it has
 * one, and then dismisses the dialog.
 */
package com.ixtedex.shudder.ui.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import analytics.AppConfig;
import app.analytics2.Analytics;
import app.deeplink.DisplayHelper;

/**
 * Offered when a guest or a user without a subscription tries to watch: the title's box art, and
 * the ways on (start the trial, or sign in).
 */
public class PaywallDialogFragment extends DialogFragment {

    /**
     * Argument key for the box art URL; newInstance writes it and onCreateView reads it.
     */
    private static final String ARG_BOX_ART_URL = "box_art_url";

    @Inject
    Analytics.AnalyticsTracker analytics;
    @Inject
    AppConfig appConfig;
    @Inject
    Bus bus;
    @Inject
    DisplayHelper displayHelper;
    @Inject
    ScreenLayout screenLayout;
    @Inject
    AccountRepository repository;

    @BindView(R.id.movie_image)
    BoxArtImageView movieImage;
    @BindView(R.id.join_to_watch_description_text)
    TextView descriptionTextView;
    @BindView(R.id.start_free_trial_button)
    BaseButton startTrialButton;
    @BindView(R.id.login_text)
    BaseTextView loginText;

    /**
     * The URL goes into the arguments rather than a field, so it is still there when the system
     * recreates the fragment.
     */
    public static PaywallDialogFragment newInstance(String boxArtUrl) {
        PaywallDialogFragment fragment = new PaywallDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_BOX_ART_URL, boxArtUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paywall_dialog, container, false);
        ButterKnife.bind(this, view);
        // A fragment created without newInstance has no arguments, and the URL is then null.
        String boxArtUrl = getArguments() != null ? getArguments().getString(ARG_BOX_ART_URL) : null;
        // Glide.with(this) ties the load to this fragment's lifecycle, so the request stops along
        // with the fragment.
        Glide.with(this).load(boxArtUrl).into(movieImage);
        // Checked only once, when the view is built; signing in while the dialog is open does not
        // hide the text.
        loginText.setVisibility(repository.getUserHolder().isLoggedIn() ? View.GONE : View.VISIBLE);
        return view;
    }

    void onStartTrialClicked() {
        startActivity(BillingActivity.newIntent(requireActivity(), false));
        dismiss();
    }

    /**
     * Same order as onStartTrialClicked: start the login screen, then close the dialog.
     */
    void onLoginClicked() {
        startActivity(LoginActivity.createIntent(requireActivity()));
        dismiss();
    }

    void onCancelClicked() {
        dismiss();
    }
}
