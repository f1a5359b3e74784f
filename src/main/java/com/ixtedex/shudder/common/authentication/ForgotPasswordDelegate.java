/*
 * Callbacks that InvalidLoginDialogPresenter invokes for its dialog buttons and for the
 * null-password case.
 */
package com.ixtedex.shudder.common.authentication;

public interface ForgotPasswordDelegate {

    void closeClicked();
    void forgotPasswordWarningClicked();
    void forgotPasswordClicked();
}
