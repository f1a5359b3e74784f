/*
 * Turns a failed Retrofit response into an HTTP-kind RetrofitException whose cause is an
 * HttpException built from that response.
 */
package peldavan.shudder.data.repo.api.exceptions;

import retrofit2.Response;

public class EntitlementException extends RetrofitException {
    /**
     * Standard HTTP status codes, kept as constants for comparison with getHttpException().code().
     */
    public static final int HTTP_UNAUTHORIZED = 401;
    public final static int HTTP_PAYMENT_REQUIRED = 402;
    public static final int HTTP_FORBIDDEN = 403;
    public static final int HTTP_NOT_FOUND = 404;
    public static final int HTTP_UNAVAILABLE_FOR_LEGAL_REASONS = 451;
    public final static int USER_CONCURRENCY_MAX = 1;

    public EntitlementException(Response<?> response) {
        super(toHttpException(response).getMessage(), toHttpException(response));
    }

}
