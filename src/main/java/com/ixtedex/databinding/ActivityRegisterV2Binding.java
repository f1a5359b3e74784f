/*
 * Inflates or wraps the registration layout and exposes its nine child views as typed final
 * fields, so callers reach them without repeated lookups. Either inflate overload ends in bind,
 * which finds every child by ID under the given root, casts the root to LinearLayout and passes
 * everything to the private constructor. The resulting object only holds references and keeps no
 * other state. If the layout lacks any required ID, bind throws instead of returning a partial
 * binding.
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

public final class ActivityRegisterV2Binding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, while the child views are public fields that
   * callers read directly.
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
  public final BaseAutoCompleteTextView commonInputEmail;

  @NonNull
  public final BaseEditText commonInputPassword;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final BaseTextView privacyPolicyText;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind, and only after every argument has passed its null
   * check.
   */
  private ActivityRegisterV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout authContent, @NonNull BaseButton btnCreateAccount,
      @NonNull BaseTextView btnGoToLogin, @NonNull BaseAutoCompleteTextView commonInputEmail,
      @NonNull BaseEditText commonInputPassword, @NonNull FrameLayout container,
      @NonNull LoadingView fullScreenLoadingView, @NonNull BaseTextView privacyPolicyText,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.authContent = authContent;
    this.btnCreateAccount = btnCreateAccount;
    this.btnGoToLogin = btnGoToLogin;
    this.commonInputEmail = commonInputEmail;
    this.commonInputPassword = commonInputPassword;
    this.container = container;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.privacyPolicyText = privacyPolicyText;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated tree comes back detached and its XML layout
    // parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. That way the returned
    // View is the layout root itself rather than the parent, and bind needs the root for its cast.
    View root = inflater.inflate(R.layout.activity_register_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent with true fails
      // here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order. When several IDs are absent, the error names the first
      // one in this sequence, for example auth_content before btn_create_account.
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

      // The cast assumes the root element is a LinearLayout. Binding a root of another type throws
      // ClassCastException, but only after all nine lookups have succeeded.
      return new ActivityRegisterV2Binding((LinearLayout) rootView, authContent, btnCreateAccount,
          btnGoToLogin, commonInputEmail, commonInputPassword, container, fullScreenLoadingView,
          privacyPolicyText, scrollView);
    }
    // id still holds the ID of the lookup that failed, so getResourceName turns it into its
    // readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
