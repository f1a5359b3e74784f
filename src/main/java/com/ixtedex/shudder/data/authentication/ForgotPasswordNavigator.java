package com.ixtedex.shudder.data.authentication;

import androidx.fragment.app.I_2;
import androidx.fragment.app.T_2;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.authentication.LoginErrorListener;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentWarning;

import javax.inject.Inject;

/**
 * Handles login error choices by changing what is shown in the login fragment container.
 */
public class ForgotPasswordNavigator implements LoginErrorListener {
    private final I_2 fragmentManager;

    @Inject
    public ForgotPasswordNavigator(final I_2 fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * Every navigation here uses the same four platform fade animations.
     */
    private T_2 beginTransaction() {
        return fragmentManager.q()
                .s(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {
        // A new ForgotPasswordFragment instance is created on each retry.
        beginTransaction()
                .p(R.id.login_fragment_container, new ForgotPasswordFragment())
                .f(null)
                .h();
    }

    @Override
    public void onPasswordMissing() {
        // A missing password shows the warning variant instead.
        beginTransaction()
                .p(R.id.login_fragment_container, new ForgotPasswordFragmentWarning())
                .f(null)
                .h();
    }
}
