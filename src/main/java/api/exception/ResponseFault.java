/*
 * Wraps an unsuccessful Retrofit response as an HTTP-kind ApiException whose cause is a new
 * HttpException.
 */
package api.exception;

import retrofit2.Response;

public class ResponseFault extends ApiException {
    public ResponseFault(Response response) {
        super(ApiException.toHttpException(response).getMessage(), ApiException.toHttpException(response));
    }
}
