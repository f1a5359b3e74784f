/*
 * Binds the views of the settings layout to typed fields, so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.fragment_settings
 * and hands its root to bind. bind can also be called directly on a tree inflated elsewhere. It
 * finds each child by id, checks the required ones and passes every reference to the private
 * constructor. Every field is final and set once, and getRoot returns the ScrollView at the top of
 * the tree.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed through getRoot, which returns it as the
   * concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * bind looks this up without a null check, so it is null when the inflated tree has no
   * content_container; callers must test it before use.
   */
  @Nullable
  public final LinearLayout contentContainer;

  /**
   * Optional in the same way: null when content_guideline_bottom is not in the tree.
   */
  @Nullable
  public final Guideline contentGuidelineBottom;

  /**
   * Required views start here. bind throws before construction if any of them is missing, so these
   * fields are never null on a built instance.
   */
  @NonNull
  public final BaseTextView cookiePolicyText;

  @NonNull
  public final Button devSettingsBtn;

  @NonNull
  public final BaseTextView doNotSellInformation;

  @NonNull
  public final BaseTextView joinTodayText;

  @NonNull
  public final BaseTextView login;

  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final BaseTextView logout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final ConstraintLayout nonePremiumLayout;

  /**
   * Optional like contentContainer: null whenever premium_layout is absent, and bind carries on to
   * the next lookup.
   */
  @Nullable
  public final FrameLayout premiumLayout;

  @NonNull
  public final BaseTextView privacyPolicyText;

  @NonNull
  public final ImageView startFreeTrialImage;

  @NonNull
  public final BaseButton startYourFreeTrialButton;

  @NonNull
  public final BaseTextView startYourFreeTrialText;

  @NonNull
  public final BaseTextView support;

  @NonNull
  public final BaseTextView termsOfUseText;

  @NonNull
  public final BaseTextView versionInfo;

  /**
   * Private, so instances come only from bind, which has already confirmed the required views; the
   * constructor only stores references.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @Nullable LinearLayout contentContainer, @Nullable Guideline contentGuidelineBottom,
      @NonNull BaseTextView cookiePolicyText, @NonNull Button devSettingsBtn,
      @NonNull BaseTextView doNotSellInformation, @NonNull BaseTextView joinTodayText,
      @NonNull BaseTextView login, @NonNull LinearLayout loginLayout, @NonNull BaseTextView logout,
      @NonNull LinearLayout logoutLayout, @NonNull ConstraintLayout nonePremiumLayout,
      @Nullable FrameLayout premiumLayout, @NonNull BaseTextView privacyPolicyText,
      @NonNull ImageView startFreeTrialImage, @NonNull BaseButton startYourFreeTrialButton,
      @NonNull BaseTextView startYourFreeTrialText, @NonNull BaseTextView support,
      @NonNull BaseTextView termsOfUseText, @NonNull BaseTextView versionInfo) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.contentGuidelineBottom = contentGuidelineBottom;
    this.cookiePolicyText = cookiePolicyText;
    this.devSettingsBtn = devSettingsBtn;
    this.doNotSellInformation = doNotSellInformation;
    this.joinTodayText = joinTodayText;
    this.login = login;
    this.loginLayout = loginLayout;
    this.logout = logout;
    this.logoutLayout = logoutLayout;
    this.nonePremiumLayout = nonePremiumLayout;
    this.premiumLayout = premiumLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.startFreeTrialImage = startFreeTrialImage;
    this.startYourFreeTrialButton = startYourFreeTrialButton;
    this.startYourFreeTrialText = startYourFreeTrialText;
    this.support = support;
    this.termsOfUseText = termsOfUseText;
    this.versionInfo = versionInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the same object that was passed to bind, not a fresh lookup.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent, which is the view bind needs; the parent is still used to build matching layout
    // params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Sends every failed check to the single error path below; the only normal exit from the block
    // is the return at its end.
    missingId: {
      // The first two lookups overwrite id without any check, so a missing content_container or
      // guideline never triggers the exception.
      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      id = R.id.content_guideline_bottom;
      Guideline contentGuidelineBottom = rootView.findViewById(id);
      id = R.id.cookie_policy_text;
      BaseTextView cookiePolicyText = rootView.findViewById(id);
      // Example: if cookie_policy_text is missing, the break leaves id equal to
      // R.id.cookie_policy_text, and the exception message names that resource.
      if (cookiePolicyText == null) {
        break missingId;
      }

      id = R.id.dev_settings_btn;
      Button devSettingsBtn = rootView.findViewById(id);
      if (devSettingsBtn == null) {
        break missingId;
      }

      id = R.id.do_not_sell_information;
      BaseTextView doNotSellInformation = rootView.findViewById(id);
      if (doNotSellInformation == null) {
        break missingId;
      }

      id = R.id.join_today_text;
      BaseTextView joinTodayText = rootView.findViewById(id);
      if (joinTodayText == null) {
        break missingId;
      }

      id = R.id.login;
      BaseTextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_layout;
      LinearLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      BaseTextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.logout_layout;
      LinearLayout logoutLayout = rootView.findViewById(id);
      if (logoutLayout == null) {
        break missingId;
      }

      id = R.id.none_premium_layout;
      ConstraintLayout nonePremiumLayout = rootView.findViewById(id);
      if (nonePremiumLayout == null) {
        break missingId;
      }

      // premium_layout is optional; id is reassigned for privacy_policy_text before the next
      // check, so the optional lookup cannot be reported as missing.
      id = R.id.premium_layout;
      FrameLayout premiumLayout = rootView.findViewById(id);
      id = R.id.privacy_policy_text;
      BaseTextView privacyPolicyText = rootView.findViewById(id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.start_free_trial_image;
      ImageView startFreeTrialImage = rootView.findViewById(id);
      if (startFreeTrialImage == null) {
        break missingId;
      }

      id = R.id.start_your_free_trial_button;
      BaseButton startYourFreeTrialButton = rootView.findViewById(id);
      if (startYourFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.start_your_free_trial_text;
      BaseTextView startYourFreeTrialText = rootView.findViewById(id);
      if (startYourFreeTrialText == null) {
        break missingId;
      }

      id = R.id.support;
      BaseTextView support = rootView.findViewById(id);
      if (support == null) {
        break missingId;
      }

      id = R.id.terms_of_use_text;
      BaseTextView termsOfUseText = rootView.findViewById(id);
      if (termsOfUseText == null) {
        break missingId;
      }

      id = R.id.version_info;
      BaseTextView versionInfo = rootView.findViewById(id);
      if (versionInfo == null) {
        break missingId;
      }

      // Reached only when every required view was found; the cast throws ClassCastException if
      // bind was given a root that is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, contentContainer,
          contentGuidelineBottom, cookiePolicyText, devSettingsBtn, doNotSellInformation,
          joinTodayText, login, loginLayout, logout, logoutLayout, nonePremiumLayout, premiumLayout,
          privacyPolicyText, startFreeTrialImage, startYourFreeTrialButton, startYourFreeTrialText,
          support, termsOfUseText, versionInfo);
    }
    // Turns the numeric id left by the break into its full resource name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // No instance is built on this path; the caller gets a NullPointerException naming the first
    // required view that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
