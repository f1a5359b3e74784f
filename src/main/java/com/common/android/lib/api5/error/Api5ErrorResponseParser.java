package com.common.android.lib.api5.error;

import com.ixtedex.shudder.common.network.ErrorParser;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit.RetrofitError;

@Singleton
public class Api5ErrorResponseParser
{
    @Inject
    ErrorParser errorParser;

    /*
     * Is this a REST error directly from the server?
     */
    public boolean isServerHttpError(Throwable throwable) {
        if (throwable instanceof RetrofitError) {
            RetrofitError error = (RetrofitError) throwable;

            // Only a 400 counts. Other statuses, and failures with no response at all, go to the
            // generic ErrorParser.
            if (error.getResponse() != null && error.getResponse().getStatus() == 400) {
                return true;
            }
        }
        return false;
    }

    /*
 * Get a user readable error from the API error response, if it's  available
 */
    public String getServerErrorMessage(Throwable throwable) {
        // Falls back to the injected ErrorParser for anything that is not a 400 response.
        String message;

        if (isServerHttpError(throwable)) {
            RetrofitError error = (RetrofitError) throwable;
            // Reads the JSON error body into the private model so its message can be shown as-is.
            Api5Error apiError = (Api5Error) error.getBodyAs(Api5Error.class);
            message = apiError != null ? apiError.message : errorParser.generateUserReadableError(throwable);
        } else {
            message = errorParser.generateUserReadableError(throwable);
        }
        return message;
    }


    /**
     * The error model used when parsing the error response
     */
    private static class Api5Error
    {
        private String message;

        private Api5Error() { }
    }
}
