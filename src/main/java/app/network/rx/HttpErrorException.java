/*
 * Error for an unsuccessful Retrofit response, taking its message and cause from
 * ApiException.toHttpException for that response.
 */
package app.network.rx;

import retrofit2.Response;

public class HttpErrorException extends ApiException {
    public HttpErrorException(Response response) {
        super(
                api.exception.ApiException.toHttpException(response).getMessage(),
                api.exception.ApiException.toHttpException(response)
        );
    }
}
