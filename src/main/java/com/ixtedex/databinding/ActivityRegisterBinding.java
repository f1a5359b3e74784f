/*
 * Gives typed access to the views of the activity_register layout, whose top view is a
 * LinearLayout. These include custom button, text and input widgets, a FrameLayout, a ScrollView
 * and a LoadingView. Instances come from inflate, which inflates the layout and passes its root to
 * bind, or from bind on a tree already inflated from that layout. bind either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseAutoCompleteTextView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseEditText;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

/**
 * A view binding for the layout resource R.layout.activity_register.
 *
 * @see ActivityRegisterBinding#inflate 
 * @see ActivityRegisterBinding#bind
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout only after every lookup has succeeded; getRoot
   * returns it with that narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout authContent;

  @NonNull
  public final BaseButton btnCreateAccount;

  @NonNull
  public final BaseTextView btnGoToLogin;

  @NonNull
  public final BaseTextView chooseMembershipText;

  /**
   * IDs with a double underscore such as common__input_email map to a field name without it, here
   * commonInputEmail.
   */
  @NonNull
  public final BaseAutoCompleteTextView commonInputEmail;

  @NonNull
  public final BaseEditText commonInputPassword;

  @NonNull
  public final BaseEditText commonInputUsername;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final BaseTextView privacyPolicyText;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final BaseTextView tvJoinClub;

  /**
   * Private, so only bind can create an instance, and only after every lookup succeeded. Arguments
   * are matched by position, and several share BaseTextView or BaseEditText, so a reordering would
   * still compile but bind the wrong view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authContent, @NonNull BaseButton btnCreateAccount,
      @NonNull BaseTextView btnGoToLogin, @NonNull BaseTextView chooseMembershipText,
      @NonNull BaseAutoCompleteTextView commonInputEmail,
      @NonNull BaseEditText commonInputPassword, @NonNull BaseEditText commonInputUsername,
      @NonNull FrameLayout container, @NonNull LoadingView fullScreenLoadingView,
      @NonNull BaseTextView privacyPolicyText, @NonNull ScrollView scrollView,
      @NonNull BaseTextView tvJoinClub) {
    this.rootView = rootView;
    this.authContent = authContent;
    this.btnCreateAccount = btnCreateAccount;
    this.btnGoToLogin = btnGoToLogin;
    this.chooseMembershipText = chooseMembershipText;
    this.commonInputEmail = commonInputEmail;
    this.commonInputPassword = commonInputPassword;
    this.commonInputUsername = commonInputUsername;
    this.container = container;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.privacyPolicyText = privacyPolicyText;
    this.scrollView = scrollView;
    this.tvJoinClub = tvJoinClub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's LinearLayout; with attachToParent true,
    // parent must be non-null, and the root is added before bind runs, so a missing view throws
    // after the root is already in parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each search so that after a break it identifies the absent view; for
    // example, if scroll_view is missing, the ten lookups before it succeed, tv_join_club is never
    // searched, and the message ends in id/scroll_view.
    missingId: {
      id = R.id.auth_content;
      LinearLayout authContent = rootView.findViewById(id);
      if (authContent == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      BaseButton btnCreateAccount = rootView.findViewById(id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_go_to_login;
      BaseTextView btnGoToLogin = rootView.findViewById(id);
      if (btnGoToLogin == null) {
        break missingId;
      }

      id = R.id.choose_membership_text;
      BaseTextView chooseMembershipText = rootView.findViewById(id);
      if (chooseMembershipText == null) {
        break missingId;
      }

      id = R.id.common__input_email;
      BaseAutoCompleteTextView commonInputEmail = rootView.findViewById(id);
      if (commonInputEmail == null) {
        break missingId;
      }

      id = R.id.common__input_password;
      BaseEditText commonInputPassword = rootView.findViewById(id);
      if (commonInputPassword == null) {
        break missingId;
      }

      id = R.id.common__input_username;
      BaseEditText commonInputUsername = rootView.findViewById(id);
      if (commonInputUsername == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.full_screen_loading_view;
      LoadingView fullScreenLoadingView = rootView.findViewById(id);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_text;
      BaseTextView privacyPolicyText = rootView.findViewById(id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_join_club;
      BaseTextView tvJoinClub = rootView.findViewById(id);
      if (tvJoinClub == null) {
        break missingId;
      }

      return new ActivityRegisterBinding((LinearLayout) rootView, authContent, btnCreateAccount,
          btnGoToLogin, chooseMembershipText, commonInputEmail, commonInputPassword,
          commonInputUsername, container, fullScreenLoadingView, privacyPolicyText, scrollView,
          tvJoinClub);
    }
    // Turns the numeric ID into its resource name before throwing, so the message names the
    // missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
