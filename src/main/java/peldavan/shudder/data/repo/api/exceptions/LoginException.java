/*
 * Wraps a failed response as an HttpException cause, making its kind HTTP.
 */
package peldavan.shudder.data.repo.api.exceptions;

import retrofit2.Response;

public class LoginException extends RetrofitException {
    public LoginException(Response<?> response) {
        super(toHttpException(response).getMessage(), toHttpException(response));
    }
}
