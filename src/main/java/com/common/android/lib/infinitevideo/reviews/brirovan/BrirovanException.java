/*
 * Exception wrapping a service status; both message getters read and trim the status message on
 * each call instead of using a stored message.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan;

import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanStatus;

public class BrirovanException extends Exception {

    BrirovanStatus brirovanStatus;

    public BrirovanException(BrirovanStatus brirovanStatus) {
        this.brirovanStatus = brirovanStatus;
    }

    @Override
    public String getMessage() {
        return brirovanStatus.getMessage().trim();
    }

    @Override
    public String getLocalizedMessage() {
        return brirovanStatus.getMessage().trim();
    }

}
