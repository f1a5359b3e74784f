/*
 * Turns a streams reply that carries an error into an exception, copying the error's message and
 * status code so callers can branch on getStatus(); no cause is attached.
 */
package com.common.android.lib.rxjava;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponseError;
import com.ixtedex.shudder.common.rxjava.IvException;

public class IvStreamsException extends IvException {

    private final IvStreamsResponseError.StatusCodes status;

    public IvStreamsException(IvStreamsResponse streamsResponse) {
        // The reply's getError() must be non-null here; it is read twice, once for the message and
        // once for the status.
        super(streamsResponse.getError().getMessage(), null);

        status = streamsResponse.getError().getStatus();
    }

    public IvStreamsResponseError.StatusCodes getStatus() {
        return status;
    }


}
