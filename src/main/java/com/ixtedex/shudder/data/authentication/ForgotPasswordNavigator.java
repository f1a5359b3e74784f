/*
 * Reacts to login error callbacks by swapping a forgot-password screen into the root container
 * through the injected FragmentManager. The retry and missing-password callbacks share one
 * transaction builder that sets fade animations. Each change is added to the back stack so Back
 * returns to the previous fragment. Cancelling does nothing.
 */
package com.ixtedex.shudder.data.authentication;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.authentication.LoginErrorListener;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentWarning;

import javax.inject.Inject;

public class ForgotPasswordNavigator implements LoginErrorListener {
    private final FragmentManager fragmentManager;

    @Inject
    public ForgotPasswordNavigator(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    private FragmentTransaction beginTransaction() {
        // The four animations cover enter, exit, pop-enter and pop-exit, so going back through the
        // back stack fades as well.
        return fragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRetry() {
        beginTransaction()
                .replace(R.id.fragment_root_container_layout, new ForgotPasswordFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onPasswordMissing() {
        beginTransaction()
                .replace(R.id.fragment_root_container_layout, new ForgotPasswordFragmentWarning())
                .addToBackStack(null)
                .commit();
    }
}
