package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan;

import com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model.BrirovanStatus;

/**
 * Wraps a non-success Brirovan status so that its message can surface as an exception.
 */
public class BrirovanException extends Exception {
    BrirovanStatus brirovanStatus;

    public BrirovanException(BrirovanStatus brirovanStatus) {
        this.brirovanStatus = brirovanStatus;
    }

    @Override
    public String getMessage() {
        // Trimmed so that padded server text displays cleanly. A null status message throws
        // NullPointerException.
        return brirovanStatus.getMessage().trim();
    }

    @Override
    public String getLocalizedMessage() {
        return brirovanStatus.getMessage().trim();
    }
}
