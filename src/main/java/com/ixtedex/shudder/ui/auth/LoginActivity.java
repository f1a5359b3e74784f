package com.ixtedex.shudder.ui.auth;

import android.content.Context;
import android.content.Intent;

import com.ixtedex.shudder.ui.activity.ForgotPasswordActivity;

/**
 * The login screen: ForgotPasswordActivity's auth flow, which opens on the login form (AuthFragment)
 * and swaps in the forgot-password screens in the same container. An email handed in with
 * newIntentWithEmail is put in the activity's AuthViewModel, where the login form picks it up.
 */
public class LoginActivity extends ForgotPasswordActivity {

    private static final String EXTRA_EMAIL = "auth_email_extra_key";

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    public static Intent newIntent(Context context) {
        return createIntent(context);
    }

    public static Intent newIntentWithEmail(Context context, String email) {
        return createIntent(context).putExtra(EXTRA_EMAIL, email);
    }
}
