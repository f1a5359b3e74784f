/*
 * Wraps a failed Retrofit response as an HttpException cause, so the exception is classified as
 * HTTP and its error body is read.
 */
package peldavan.shudder.data.repo.api.exceptions;

import retrofit2.Response;

public class DeviceRegistrationException extends RetrofitException {
    public DeviceRegistrationException(Response<?> response) {
        super(toHttpException(response).getMessage(), toHttpException(response));
    }
}
