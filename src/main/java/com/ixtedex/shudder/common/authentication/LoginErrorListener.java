/*
 * Callbacks through which LoginErrorDialog reports the user's choice, or a missing password.
 */
package com.ixtedex.shudder.common.authentication;

public interface LoginErrorListener {
    void onCancel();

    void onRetry();

    void onPasswordMissing();
}
