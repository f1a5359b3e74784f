package com.ixtedex.shudder.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import activity.ActivityModule;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;
import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.squareup.otto.Bus;

import java.util.Optional;

import javax.inject.Inject;

import analytics.AppConfig;
import app.analytics2.Analytics;
import navigation.HelpNavigationEvent;
import navigation.LogoutNavigationEvent;
import peldavan.shudder.data.repo.api.models.user.User;

/**
 * The settings and account screen: who is signed in and their subscription, the ways to manage
 * it, support, the legal pages and privacy choices, sign in or out, and (in debuggable builds) the
 * developer settings.
 */
public class SettingsFragment extends BaseVideoFragment {

    private static final String PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";

    @Inject
    Analytics.AnalyticsTracker analyticsTracker;
    @Inject
    AppConfig config;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    Bus eventBus;

    @BindView
    BaseTextView username;
    @BindView
    BaseTextView email;
    @BindView
    BaseTextView subscription;
    @BindView
    BaseTextView subscriptionStatus;
    @BindView
    ViewGroup subscriptionInformationLayout;
    @BindView
    BaseTextView subscriptionInactive;
    @BindView
    BaseTextView billingInformation;
    @BindView
    BaseTextView manageSubscriptionsExternal;
    @BindView
    BaseTextView subscriptionsExpired;
    @BindView
    BaseTextView manageSubscriptionsPlayMarket;
    @BindView
    TextView versionInfo;
    @BindView
    Button devSettingsBtn;
    @BindView
    LinearLayout logoutLayout;
    @BindView
    LinearLayout loginLayout;
    @BindView
    ViewGroup nonePremiumLayout;
    @BindView
    ViewGroup premiumLayout;
    @BindView
    ViewGroup accountInfoLayout;
    @BindView
    BaseTextView support;

    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        ((BaseAmcApplication) context.getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(requireActivity()))
                .inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshContent();
    }

    private void bindAccount(Optional<User> user) {
        boolean loggedIn = User.isLoggedIn(user);
        accountInfoLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        logoutLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        loginLayout.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        boolean subscribed = loggedIn && user.get().hasActiveSubscription();
        nonePremiumLayout.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        if (premiumLayout != null) {
            premiumLayout.setVisibility(subscribed ? View.VISIBLE : View.GONE);
        }
        subscriptionInformationLayout.setVisibility(subscribed ? View.VISIBLE : View.GONE);
        subscriptionInactive.setVisibility(loggedIn && !subscribed ? View.VISIBLE : View.GONE);
        subscriptionsExpired.setVisibility(loggedIn && user.get().hasLapsedSubscription() ? View.VISIBLE : View.GONE);
        if (loggedIn) {
            username.setText(user.get().getAlias());
            email.setText(user.get().getEmail());
        }
        versionInfo.setText(versionName());
        devSettingsBtn.setVisibility(config.isEnvironmentSwitcherEnabled() ? View.VISIBLE : View.GONE);
    }

    private String versionName() {
        try {
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * A subscription bought outside the app is managed where it was bought: support helps.
     */
    void onManageSubscriptionExternalClicked(View view) {
        onSupportClicked();
    }

    void onManageSubscriptionPlayMarketClicked(View view) {
        openUrl(PLAY_SUBSCRIPTIONS_URL);
    }

    void onDevSettingsClicked(View view) {
        SettingsIntentUtils.start(requireActivity());
    }

    void onSupportClicked() {
        eventBus.post(new HelpNavigationEvent());
    }

    @OnClick
    void logout(View view) {
        eventBus.post(new LogoutNavigationEvent());
    }

    @OnClick
    void login() {
        startActivity(LoginActivity.createIntent(requireActivity()));
    }

    @OnClick
    void termsClicked() {
        openUrl(getString(R.string.legal_url_terms));
    }

    @OnClick
    void sellInformationClick() {
        startActivity(new Intent(requireActivity(), DoNotSellInformationActivity.class));
    }

    @OnClick
    void privacyClicked() {
        openUrl(getString(R.string.legal_url_privacy));
    }

    @OnClick
    void cookiePolicyClicked() {
        openUrl(getString(R.string.legal_url_cookies));
    }

    @OnClick
    void startFreeTrial() {
        startActivity(BillingActivity.newIntent(requireActivity(), false));
    }

    @Override
    public void refreshContent() {
        bindAccount(BaseAmcApplication.getInstance().getRepository().getUserHolder().getUser());
    }

    protected void onCleanup() {
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }
}
