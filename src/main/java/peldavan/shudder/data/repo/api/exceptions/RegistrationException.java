/*
 * Wraps a rejected response in an HttpException so its error body is captured.
 */
package peldavan.shudder.data.repo.api.exceptions;

import retrofit2.Response;

public class RegistrationException extends RetrofitException {
    public RegistrationException(Response<?> response) {
        super(toHttpException(response).getMessage(), toHttpException(response));
    }
}
