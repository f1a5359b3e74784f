/*
 * Wraps an unsuccessful Retrofit response as an HTTP-kind ApiException whose cause is a new
 * HttpException.
 */
package api.exception;

import retrofit2.Response;

public class ResponseFailure extends ApiException {
    public ResponseFailure(Response response) {
        super(ApiException.toHttpException(response).getMessage(), ApiException.toHttpException(response));
    }
}
