/*
 * Checked exception that holds the authentication response that failed registration, for onError
 * handlers to inspect.
 */
package com.common.android.lib.rxjava;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;

public class RegistrationException extends Exception {

    public final IvAuthResponse response;

    public RegistrationException(IvAuthResponse response) {
        this.response = response;
    }
}
