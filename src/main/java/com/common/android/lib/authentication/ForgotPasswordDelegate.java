/*
 * Callbacks through which the invalid-login dialog presenter reports user choices.
 */
package com.common.android.lib.authentication;

public interface ForgotPasswordDelegate {
    void forgotPasswordWarningClicked();

    void forgotPasswordClicked();

    void closeClicked();
}
