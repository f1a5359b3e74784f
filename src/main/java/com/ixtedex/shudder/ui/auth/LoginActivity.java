package com.ixtedex.shudder.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;

import activity.ActivityModule;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;

import viewmodel.AuthViewModel;

/**
 * Hosts the login screen (AuthFragment). An email handed in with newIntentWithEmail is put in the
 * activity's AuthViewModel, where the login form picks it up.
 */
public class LoginActivity extends BaseVideoActivity {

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
        String email = getIntent().getStringExtra(EXTRA_EMAIL);
        if (!TextUtils.isEmpty(email)) {
            new ViewModelProvider(this).get(AuthViewModel.class).setEmail(email);
        }
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new AuthFragment())
                    .commit();
        }
    }
}
