/*
 * Hosts the password-reset screens in one fragment container, starting with an AuthFragment, and
 * copies an email passed in the launching intent into the activity-scoped AuthViewModel that
 * fragments can also fetch. The system back key and the toolbar home button both go through
 * onBackPressed. When ForgotPasswordFragmentNext or ForgotPasswordFragmentWarning is showing, that
 * method opens a fresh login screen. Otherwise it uses normal back-stack behaviour.
 */
package com.ixtedex.shudder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import activity.ActivityModule;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.ui.auth.AuthFragment;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentNext;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentWarning;

import viewmodel.AuthViewModel;

public class ForgotPasswordActivity extends BaseVideoActivity {

    protected AuthViewModel authViewModel;

    @Override
    public void onBackPressed() {
        // Only the fragment now in the root container is checked, so fragments lower in the back
        // stack don't affect the choice.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_root_container_layout);
        if (fragment instanceof ForgotPasswordFragmentNext || fragment instanceof ForgotPasswordFragmentWarning) {
            Intent i = LoginActivity.createIntent(this);
            // NEW_TASK with TASK_ON_HOME starts login in a task that backs out to the home screen,
            // and finish() drops this activity so back cannot return into the reset flow.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
            startActivity(i);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Injection runs before super.onCreate so the fields are set before base-class setup can read
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent()
                .activityComponentFactory()
                .create(new ActivityModule(this))
                .inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        // Adding the first fragment only when there is no saved state avoids stacking a second
        // AuthFragment over the one the fragment manager restores.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_root_container_layout, new AuthFragment()).commit();
        }
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        if (getIntent() != null) {
            String email = getIntent().getStringExtra("auth_email_extra_key");
            // An empty or missing extra leaves any email already in the view model untouched.
            if (!TextUtils.isEmpty(email)) {
                authViewModel.setEmail(email);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow acts exactly like the back key, including the redirect to login.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
