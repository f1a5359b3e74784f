/*
 * Wires a RegisterActivity to its layout from a root view. The constructor looks up each required
 * view by id and type, attaches click handlers that call createAccount and replaceToLoginScreen,
 * and reads the three legal-label strings from resources. unbind reverses the view fields and
 * listeners, and works once per binding.
 */
package com.ixtedex.shudder.ui.auth;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding cleared.
     */
    private RegisterActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target's fields are nulled.
     */
    private View registrationButtonView;
    private View loginButtonView;

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        // Each lookup names the field in its message so a missing or wrongly typed view fails with
        // a readable error.
        target.contentView = Utils.findRequiredView(source, R.id.content_view, "field 'contentView'");
        target.emailInput = Utils.findRequiredViewAsType(source, R.id.email_input, "field 'emailInput'", AutoCompleteTextView.class);
        target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'passwordInput'", EditText.class);
        View view;
        // The button is found once and used both as the typed field and as the click source, so a
        // single id lookup serves field and handler.
        view = Utils.findRequiredView(source, R.id.registration_button, "field 'registrationButton' and method 'createAccount'");
        target.registrationButton = Utils.castView(view, R.id.registration_button, "field 'registrationButton'", Button.class);
        registrationButtonView = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.createAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'replaceToLoginScreen'");
        target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", BaseTextView.class);
        loginButtonView = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.replaceToLoginScreen();
            }
        });
        target.privacyPolicyText = Utils.findRequiredViewAsType(source, R.id.privacy_and_policy_text, "field 'privacyPolicyText'", BaseTextView.class);

        // Strings are read from the root view's resources rather than the activity's.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.privacyPolicyString = res.getString(R.string.preferences_about_privacy);
        target.termsOfUseString = res.getString(R.string.terms_of_service_link);
        target.cookiePolicyString = res.getString(R.string.cookie_policy_text);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind throws instead of failing on the already-nulled view references.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.contentView = null;
        target.emailInput = null;
        target.passwordInput = null;
        target.registrationButton = null;
        target.loginButton = null;
        target.privacyPolicyText = null;

        registrationButtonView.setOnClickListener(null);
        registrationButtonView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
    }
}
