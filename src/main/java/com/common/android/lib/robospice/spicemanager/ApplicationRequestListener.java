/*
 * Base RoboSpice listener that turns raw request outcomes into a fixed set of subclass callbacks.
 * onRequestFailure and onRequestSuccess are final and route into the package-level hooks failure,
 * jsonFailure, success and cancelled, which subclasses in this package may extend. Those hooks
 * call the abstract onNetworkError, onJsonError and onSuccess. A successful response whose
 * IvBaseResponse body reports an error is treated as a JSON failure rather than a success.
 */
package com.common.android.lib.robospice.spicemanager;

import android.content.res.Resources;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvBaseResponse;
import com.common.android.lib.LibApplication;
import com.common.android.lib.R;
import com.common.android.lib.logging.ILogger;
import com.octo.android.robospice.exception.NoNetworkException;
import com.octo.android.robospice.exception.RequestCancelledException;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;
import com.squareup.otto.Bus;

import java.util.Locale;

import javax.inject.Inject;

import retrofit.RetrofitError;

public abstract class ApplicationRequestListener<T> implements RequestListener<T> {

    /**
     * Filled from the application graph in the constructor; the logger and resources used below
     * come from it.
     */
    private final InjectProxy injectProxy = new InjectProxy();

    public static class InjectProxy {
        @Inject public Resources resources;
        @Inject public ILogger logger;
        @Inject public Bus bus;
    }

    public ApplicationRequestListener() {
        LibApplication.getApplicationGraph().inject(injectProxy);
    }

    @Override
    public final void onRequestFailure(SpiceException cause) {
        // Cancelled requests get no failure callback and no log, only cancelled().
        if (!(cause instanceof RequestCancelledException)) {
            failure(cause);
        } else {
            cancelled();
        }
    }

    @Override
    public final void onRequestSuccess(T data) {
        //We need to check if in the case that we get a 200, that the object has an error/not success signal
        if(data instanceof IvBaseResponse) {

            IvBaseResponse baseModel = ((IvBaseResponse)data);

            if(baseModel.hasError()) {
                String errorFormat = "Response was 200, but the json object type was 'Error' with message: '%s'.";
                // getMessage() fills %s, so a message "bad" logs "...with message: 'bad'.", and a
                // null message prints as null.
                String errorMsg = String.format(errorFormat, baseModel.getMessage());
                injectProxy.logger.e(errorMsg);
                jsonFailure(data);
            } else {
                success(data);
            }
        } else {
            success(data);
        }
    }

    void jsonFailure(T failedModel) {
        onJsonError(failedModel);
    }

    void maintenance(T maintenanceModel) {
        onMaintenance(maintenanceModel);
    }

    void success(T data) {
        onSuccess(data);
    }

    void failure(SpiceException cause) {
        // The subclass callback runs before logging, so an exception thrown from onNetworkError
        // skips the log.
        onNetworkError(cause);
        logRequestFailure(cause);
    }

    void cancelled() {
    }

    private String logRequestFailure(SpiceException cause) {
        // The text starts as the app name and is replaced only for NoNetworkException; the
        // RetrofitError branch logs but leaves it unchanged.
        String errorMsg = injectProxy.resources.getString(R.string.app_name);

        if(cause instanceof NoNetworkException) {
            errorMsg = injectProxy.resources.getString(R.string.exception_no_network);

        } else if (cause.getCause() instanceof RetrofitError) {

            RetrofitError error = (RetrofitError) cause.getCause();

            // When no HTTP response is attached, nothing is logged. A 404 with reason "Not Found"
            // logs "...client error: 404 Not Found.", and Locale.US keeps the status in ASCII
            // digits.
            if(error.getResponse() != null) {
                String logMsg = String.format(Locale.US, "Server responded with a client error: %d %s.",
                        error.getResponse().getStatus(), error.getResponse().getReason());

                injectProxy.logger.e("Error processing request: " + error.getUrl());
                injectProxy.logger.e(logMsg);
            }
        }
        return errorMsg;
    }

    public abstract void onNetworkError(SpiceException cause);

    public abstract void onJsonError(final T failedModel);

    public abstract void onSuccess(final T data);

    public void onMaintenance(final T maintenanceModel) {
    }
}
