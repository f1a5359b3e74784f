/*
 * Checked exception that carries the failed authentication response so onError handlers can
 * inspect it.
 */
package com.common.android.lib.rxjava;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;

public class LoginException extends Exception {

    public final IvAuthResponse response;

    public LoginException(IvAuthResponse response) {
        this.response = response;
    }
}
