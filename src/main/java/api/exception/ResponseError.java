/*
 * Wraps an unsuccessful Retrofit response as an HTTP-kind ApiException whose cause is a new
 * HttpException.
 */
package api.exception;

import retrofit2.Response;

public class ResponseError extends ApiException {
    public ResponseError(Response response) {
        super(ApiException.toHttpException(response).getMessage(), ApiException.toHttpException(response));
    }
}
