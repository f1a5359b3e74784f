/*
 * Wires SettingsFragment's views and click handlers from its layout and undoes that wiring on
 * unbind. The constructor fills the fragment's view fields by id. For each clickable id it
 * attaches a SingleClickListener that forwards onSingleClick to a fragment method and keeps that
 * view in a private field here. unbind clears the fragment fields and detaches every listener
 * attached here. An id added to one side therefore needs the matching line on the other.
 */
package com.ixtedex.shudder.ui.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  /**
   * Views that received a click listener, kept only so unbind can detach it. Some also back a
   * fragment field, while logout, login, terms, sell-information, privacy, cookie-policy and
   * free-trial have no fragment field at all.
   */
  private View manageSubscriptionsExternalView;
  private View manageSubscriptionsPlayMarketView;
  private View devSettingsView;
  private View supportView;
  private View logoutView;
  private View loginView;
  private View termsView;
  private View sellInformationView;
  private View privacyView;
  private View cookiePolicyView;
  private View startFreeTrialView;

  /**
   * target is final so the anonymous listeners can capture it; each listener therefore holds the
   * fragment until unbind removes it.
   */
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    // Required lookups throw if the id is absent or the view is not of the stated class, so the
    // layout must contain every one of these ids.
    target.username = Utils.findRequiredViewAsType(source, R.id.textview_settings_name, "field 'username'", BaseTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.textview_settings_email, "field 'email'", BaseTextView.class);
    target.subscription = Utils.findRequiredViewAsType(source, R.id.subscription, "field 'subscription'", BaseTextView.class);
    target.subscriptionStatus = Utils.findRequiredViewAsType(source, R.id.subscription_status, "field 'subscriptionStatus'", BaseTextView.class);
    target.subscriptionInformationLayout = Utils.findRequiredViewAsType(source, R.id.subscription_information_layout, "field 'subscriptionInformationLayout'", ViewGroup.class);
    target.subscriptionInactive = Utils.findRequiredViewAsType(source, R.id.subscription_inactive, "field 'subscriptionInactive'", BaseTextView.class);
    target.billingInformation = Utils.findRequiredViewAsType(source, R.id.billing_information, "field 'billingInformation'", BaseTextView.class);
    View btn_manage_subscription_external;
    // A view that is both a field and a click target is first found untyped, then cast separately,
    // so the same instance can receive the listener.
    btn_manage_subscription_external = Utils.findRequiredView(source, R.id.btn_manage_subscription_external, "field 'manageSubscriptionsExternal' and method 'onManageSubscriptionExternalClicked'");
    target.manageSubscriptionsExternal = Utils.castView(btn_manage_subscription_external, R.id.btn_manage_subscription_external, "field 'manageSubscriptionsExternal'", BaseTextView.class);
    manageSubscriptionsExternalView = btn_manage_subscription_external;
    // onSingleClick is overridden rather than onClick; when onSingleClick is invoked is decided by
    // SingleClickListener, not by this class.
    manageSubscriptionsExternalView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        // This forwards the clicked view, as do the Play Store, dev settings and logout handlers;
        // the other handlers are called with no argument.
        target.onManageSubscriptionExternalClicked(p0);
      }
    });
    // Each lookup here is independent of the others, so the order of these statements has no
    // effect on the result.
    target.subscriptionsExpired = Utils.findRequiredViewAsType(source, R.id.subscriptions_expired, "field 'subscriptionsExpired'", BaseTextView.class);
    View btn_manage_subscription_play_store;
    btn_manage_subscription_play_store = Utils.findRequiredView(source, R.id.btn_manage_subscription_play_store, "field 'manageSubscriptionsPlayMarket' and method 'onManageSubscriptionPlayMarketClicked'");
    target.manageSubscriptionsPlayMarket = Utils.castView(btn_manage_subscription_play_store, R.id.btn_manage_subscription_play_store, "field 'manageSubscriptionsPlayMarket'", BaseTextView.class);
    manageSubscriptionsPlayMarketView = btn_manage_subscription_play_store;
    manageSubscriptionsPlayMarketView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.onManageSubscriptionPlayMarketClicked(p0);
      }
    });
    target.versionInfo = Utils.findRequiredViewAsType(source, R.id.version, "field 'versionInfo'", TextView.class);
    View dev_settings_btn;
    dev_settings_btn = Utils.findRequiredView(source, R.id.dev_settings_btn, "field 'devSettingsBtn' and method 'onDevSettingsClicked'");
    // devSettingsBtn is cast to Button, unlike the other clickable fields, which are BaseTextView.
    target.devSettingsBtn = Utils.castView(dev_settings_btn, R.id.dev_settings_btn, "field 'devSettingsBtn'", Button.class);
    devSettingsView = dev_settings_btn;
    devSettingsView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.onDevSettingsClicked(p0);
      }
    });
    target.logoutLayout = Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logoutLayout'", LinearLayout.class);
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    target.nonePremiumLayout = Utils.findRequiredViewAsType(source, R.id.none_premium_user_layout, "field 'nonePremiumLayout'", ViewGroup.class);
    // Only this lookup is optional. premiumLayout is null when the inflated layout has no
    // premium_user_layout id, so fragment code must check it before use.
    target.premiumLayout = Utils.findOptionalViewAsType(source, R.id.premium_user_layout, "field 'premiumLayout'", ViewGroup.class);
    target.accountInfoLayout = Utils.findRequiredViewAsType(source, R.id.account_info_layout, "field 'accountInfoLayout'", ViewGroup.class);
    View support;
    support = Utils.findRequiredView(source, R.id.support, "field 'support' and method 'onSupportClicked'");
    target.support = Utils.castView(support, R.id.support, "field 'support'", BaseTextView.class);
    supportView = support;
    supportView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        // onSupportClicked drops the view argument, even though the support field is bound from
        // this same view.
        target.onSupportClicked();
      }
    });
    View btn_logout;
    // The description names only a method because the fragment has no field for this view; the
    // same holds for the next six click targets.
    btn_logout = Utils.findRequiredView(source, R.id.btn_logout, "method 'logout'");
    logoutView = btn_logout;
    logoutView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.logout(p0);
      }
    });
    View btn_login;
    btn_login = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginView = btn_login;
    loginView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.login();
      }
    });
    View terms;
    terms = Utils.findRequiredView(source, R.id.terms, "method 'termsClicked'");
    termsView = terms;
    termsView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.termsClicked();
      }
    });
    View do_not_sell_my_information_label;
    do_not_sell_my_information_label = Utils.findRequiredView(source, R.id.do_not_sell_my_information_label, "method 'sellInformationClick'");
    sellInformationView = do_not_sell_my_information_label;
    sellInformationView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.sellInformationClick();
      }
    });
    View privacy;
    privacy = Utils.findRequiredView(source, R.id.privacy, "method 'privacyClicked'");
    privacyView = privacy;
    privacyView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.privacyClicked();
      }
    });
    View cookie_policy;
    cookie_policy = Utils.findRequiredView(source, R.id.cookie_policy, "method 'cookiePolicyClicked'");
    cookiePolicyView = cookie_policy;
    cookiePolicyView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.cookiePolicyClicked();
      }
    });
    View btn_start_free_trial;
    btn_start_free_trial = Utils.findRequiredView(source, R.id.btn_start_free_trial, "method 'startFreeTrial'");
    startFreeTrialView = btn_start_free_trial;
    startFreeTrialView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View p0) {
        target.startFreeTrial();
      }
    });
  }

  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    // A second call throws, because target is cleared first, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields releases its view references; premiumLayout is nulled too,
    // whether or not it was found.
    target.username = null;
    target.email = null;
    target.subscription = null;
    target.subscriptionStatus = null;
    target.subscriptionInformationLayout = null;
    target.subscriptionInactive = null;
    target.billingInformation = null;
    target.manageSubscriptionsExternal = null;
    target.subscriptionsExpired = null;
    target.manageSubscriptionsPlayMarket = null;
    target.versionInfo = null;
    target.devSettingsBtn = null;
    target.logoutLayout = null;
    target.loginLayout = null;
    target.nonePremiumLayout = null;
    target.premiumLayout = null;
    target.accountInfoLayout = null;
    target.support = null;

    // Removing each listener breaks the reference from the view to the anonymous listener, and
    // through it to the fragment. Nulling the private field then lets this binding drop the view
    // as well.
    manageSubscriptionsExternalView.setOnClickListener(null);
    manageSubscriptionsExternalView = null;
    manageSubscriptionsPlayMarketView.setOnClickListener(null);
    manageSubscriptionsPlayMarketView = null;
    devSettingsView.setOnClickListener(null);
    devSettingsView = null;
    supportView.setOnClickListener(null);
    supportView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    sellInformationView.setOnClickListener(null);
    sellInformationView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    cookiePolicyView.setOnClickListener(null);
    cookiePolicyView = null;
    startFreeTrialView.setOnClickListener(null);
    startFreeTrialView = null;
  }
}
