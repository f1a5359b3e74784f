/*
 * Shows the account screen from the current user. Each onResume calls refreshContent, which reads
 * the user from the application repository and passes it to bindAccount. bindAccount decides which
 * layouts show and, for an active subscription, fills in the plan details through
 * bindSubscription. Injection happens in onAttach and ButterKnife binding in onCreateView, and the
 * views are released in onDestroyView, so view work only runs between those two. The click
 * handlers leave this screen: they open links, start activities, or post navigation events on the
 * Otto bus instead of acting here.
 */
package com.ixtedex.shudder.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.peldavan.common.userauthapi.model.Sku;
import com.squareup.otto.Bus;

import java8.util.Optional;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import javax.inject.Inject;

import analytics.AppConfig;
import app.api.models.Platform;
import app.api.models.Subscription;
import app.analytics2.Analytics;
import navigation.HelpNavigationEvent;
import navigation.LogoutNavigationEvent;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;

/**
 * The settings and account screen: who is signed in and their subscription, the ways to manage
 * it, support, the legal pages and privacy choices, sign in or out, and (in debuggable builds) the
 * developer settings.
 */
public class SettingsFragment extends BaseVideoFragment {

    /**
     * Opened by onManageSubscriptionPlayMarketClicked.
     */
    private static final String PLAY_SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";

    @Inject
    Analytics.AnalyticsTracker analyticsTracker;
    @Inject
    AppConfig config;
    @Inject
    LoginPresenter loginPresenter;
    @Inject
    Bus eventBus;

    @BindView(com.ixtedex.shudder.R.id.textview_settings_name)
    BaseTextView username;
    @BindView(com.ixtedex.shudder.R.id.textview_settings_email)
    BaseTextView email;
    @BindView(com.ixtedex.shudder.R.id.subscription)
    BaseTextView subscription;
    @BindView(com.ixtedex.shudder.R.id.subscription_status)
    BaseTextView subscriptionStatus;
    @BindView(com.ixtedex.shudder.R.id.subscription_information_layout)
    ViewGroup subscriptionInformationLayout;
    @BindView(com.ixtedex.shudder.R.id.subscription_inactive)
    BaseTextView subscriptionInactive;
    @BindView(com.ixtedex.shudder.R.id.billing_information)
    BaseTextView billingInformation;
    @BindView(com.ixtedex.shudder.R.id.btn_manage_subscription_external)
    BaseTextView manageSubscriptionsExternal;
    @BindView(com.ixtedex.shudder.R.id.subscriptions_expired)
    BaseTextView subscriptionsExpired;
    @BindView(com.ixtedex.shudder.R.id.btn_manage_subscription_play_store)
    BaseTextView manageSubscriptionsPlayMarket;
    @BindView(com.ixtedex.shudder.R.id.version)
    TextView versionInfo;
    @BindView(com.ixtedex.shudder.R.id.dev_settings_btn)
    Button devSettingsBtn;
    @BindView(com.ixtedex.shudder.R.id.logout_layout)
    LinearLayout logoutLayout;
    @BindView(com.ixtedex.shudder.R.id.login_layout)
    LinearLayout loginLayout;
    @BindView(com.ixtedex.shudder.R.id.none_premium_user_layout)
    ViewGroup nonePremiumLayout;
    @BindView(com.ixtedex.shudder.R.id.premium_user_layout)
    ViewGroup premiumLayout;
    @BindView(com.ixtedex.shudder.R.id.account_info_layout)
    ViewGroup accountInfoLayout;
    @BindView(com.ixtedex.shudder.R.id.support)
    BaseTextView support;

    /**
     * Set in onCreateView and released in onDestroyView; outside that span the bound view fields
     * are null.
     */
    private Unbinder unbinder;

    /**
     * Injects through an activity-scoped component built for the host activity, before
     * super.onAttach, so the fields are set before any later callback uses them.
     */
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
        // Binds every @BindView field and @OnClick handler to this view; the Unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebinding on each resume means sign-in, sign-out or plan changes made on other screens,
        // such as login or billing, show when the user returns.
        refreshContent();
    }

    /**
     * Visibility comes from two flags. For example, a signed-in user with a lapsed plan and no
     * active one gets account info, sign-out, the non-premium layout and both the inactive and
     * expired notices, but no plan details. A guest gets only the sign-in and non-premium layouts,
     * plus the version and, when enabled, the developer button.
     */
    private void bindAccount(Optional<User> user) {
        boolean loggedIn = User.isLoggedIn(user);
        accountInfoLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        logoutLayout.setVisibility(loggedIn ? View.VISIBLE : View.GONE);
        loginLayout.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
        // user.get() is reached only when loggedIn is true, because && stops at a false left side.
        // The same holds for the lapsed check and the two blocks below.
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
        if (subscribed) {
            // getRecentlyUpdatedSubscription chooses which of the user's subscriptions is shown.
            bindSubscription(SubscriptionHelper.getRecentlyUpdatedSubscription(user.get().getPeldaVanUserInfo()));
        }
        versionInfo.setText(versionName());
        // The developer settings button shows only when config enables the environment switcher.
        devSettingsBtn.setVisibility(config.isEnvironmentSwitcherEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * The plan, its status and its billing, as the TV's account details show them, and the one
     * way to manage it: in the Play Store when it was bought there, else where it was bought.
     */
    private void bindSubscription(Subscription current) {
        Sku sku = current.getSku();
        // No SKU gives the no-renewal text, ANNUAL gives the annual text, and every other
        // frequency gives the monthly text.
        subscription.setText(sku == null ? R.string.account_subscription_renew_none
                : sku.getFrequency() == Sku.FrequencyEnum.ANNUAL ? R.string.account_subscription_renew_annual
                : R.string.account_subscription_renew_monthly);
        subscriptionStatus.setText(SubscriptionHelper.isActiveSubscription(current)
                ? R.string.account_subscription_status_active : R.string.account_subscription_status_inactive);
        Platform platform = current.getPlatform();
        // A missing platform or an empty display name falls back to the unknown-provider text.
        String store = platform == null || TextUtils.isEmpty(platform.getDisplayName())
                ? getString(R.string.account_subscription_status_provider_unknown) : platform.getDisplayName();
        // Without an end date the renewal text is empty. Otherwise the ISO date-time is parsed
        // into a LocalDateTime, which drops any offset without converting it. It is then printed
        // as month/day/four-digit year with no leading zeros. A string that doesn't parse throws
        // DateTimeParseException out of this method.
        String renewal = current.getCurrentPeriodEndDate() == null ? "" : LocalDateTime
                .parse(current.getCurrentPeriodEndDate(), DateTimeFormatter.ISO_DATE_TIME)
                .format(DateTimeFormatter.ofPattern("M/d/yyyy"));
        // A cancelled plan gets the expired text, which takes only the app name; store and renewal
        // go unused then.
        if (current.isCancelled()) {
            billingInformation.setText(getString(R.string.account_billing_information_expired, getString(R.string.app_name)));
        } else {
            // Boolean.TRUE.equals treats a null cancelAtPeriodEnd as false, so such a plan gets
            // the normal text. Both texts take the app name, store and renewal date in that order.
            billingInformation.setText(getString(Boolean.TRUE.equals(current.getCancelAtPeriodEnd())
                            ? R.string.account_billing_information_value_renewal_disabled : R.string.account_billing_information_value,
                    getString(R.string.app_name), store, renewal));
        }
        // Only a platform named exactly "google" (case-sensitive) counts as the Play Store, and
        // exactly one of the two manage buttons ends up visible.
        boolean playStore = platform != null && "google".equals(platform.getName());
        manageSubscriptionsPlayMarket.setVisibility(playStore ? View.VISIBLE : View.GONE);
        manageSubscriptionsExternal.setVisibility(playStore ? View.GONE : View.VISIBLE);
    }

    private String versionName() {
        try {
            // Flags 0 asks for the basic package info, and versionName is read from it.
            return requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the version label is left empty.
            return "";
        }
    }

    private void openUrl(String url) {
        // Hands the URL to whichever app handles ACTION_VIEW for it, such as a browser.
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

    @OnClick(com.ixtedex.shudder.R.id.dev_settings_btn)
    void onDevSettingsClicked(View view) {
        // Reachable only while the button is shown, which is when the environment switcher is
        // enabled.
        SettingsIntentUtils.start(requireActivity());
    }

    void onSupportClicked() {
        // No navigation happens here; the event goes to whatever subscribes to HelpNavigationEvent
        // on the bus.
        eventBus.post(new HelpNavigationEvent());
    }

    @OnClick(com.ixtedex.shudder.R.id.btn_logout)
    void logout(View view) {
        // Posting the event is all this does; signing out is left to the event's subscribers.
        eventBus.post(new LogoutNavigationEvent());
    }

    @OnClick(com.ixtedex.shudder.R.id.btn_login)
    void login() {
        // When the user comes back, onResume rebinds the screen with whatever user the repository
        // then holds.
        startActivity(LoginActivity.createIntent(requireActivity()));
    }

    @OnClick(com.ixtedex.shudder.R.id.terms)
    void termsClicked() {
        openUrl(getString(R.string.legal_url_terms));
    }

    @OnClick(com.ixtedex.shudder.R.id.do_not_sell_my_information_label)
    void sellInformationClick() {
        // Opens the opt-out switch screen within this app.
        startActivity(new Intent(requireActivity(), DoNotSellInformationActivity.class));
    }

    @OnClick(com.ixtedex.shudder.R.id.privacy)
    void privacyClicked() {
        openUrl(getString(R.string.legal_url_privacy));
    }

    @OnClick(com.ixtedex.shudder.R.id.cookie_policy)
    void cookiePolicyClicked() {
        openUrl(getString(R.string.legal_url_cookies));
    }

    @OnClick(com.ixtedex.shudder.R.id.btn_start_free_trial)
    void startFreeTrial() {
        startActivity(BillingActivity.newIntent(requireActivity(), false));
    }

    @Override
    public void refreshContent() {
        // Reads the user held by the application-wide repository, not through an injected one, and
        // rebinds every view from it.
        bindAccount(BaseAmcApplication.getInstance().getRepository().getUserHolder().getUser());
    }

    protected void onCleanup() {
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the bound fields, so no view may be touched after this.
        unbinder.unbind();
        super.onDestroyView();
    }
}
