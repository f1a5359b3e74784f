/*
 * Implements ForgotPasswordDelegate on top of the injected FragmentManager. The warning choice
 * simply calls forgotPasswordClicked, so both paths run the same transaction, and closeClicked
 * does nothing.
 */
package com.ixtedex.docclub.data.authentication;

import androidx.fragment.app.FragmentManager;

import com.common.android.lib.authentication.ForgotPasswordDelegate;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.auth.forgotpassword.ForgotPasswordFragment;

import javax.inject.Inject;

/**
 * Answers the invalid-login dialog: both forgot-password choices show ForgotPasswordFragment in
 * the login screen's container, as its own forgot-password button does; close leaves the form.
 */
public class ForgotPasswordFragmentPresenter implements ForgotPasswordDelegate {
    private final FragmentManager fragmentManager;

    @Inject
    public ForgotPasswordFragmentPresenter(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void forgotPasswordWarningClicked() {
        forgotPasswordClicked();
    }

    @Override
    public void forgotPasswordClicked() {
        // The four fades cover enter, exit, pop-enter and pop-exit, so going back fades too.
        // addToBackStack lets Back reverse the replace and return to the login form. The container
        // must exist in the manager's host layout.
        fragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                        android.R.anim.fade_in, android.R.anim.fade_out)
                .replace(R.id.container, new ForgotPasswordFragment())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void closeClicked() {
    }
}
