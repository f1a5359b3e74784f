/*
 * Wraps an unsuccessful Retrofit response as an HTTP-kind ApiException whose cause is a new
 * HttpException.
 */
package api.exception;

import retrofit2.Response;

public class ResponseException extends ApiException {
    public ResponseException(Response response) {
        super(ApiException.toHttpException(response).getMessage(), ApiException.toHttpException(response));
    }

}
