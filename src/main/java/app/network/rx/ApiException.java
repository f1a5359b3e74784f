/*
 * Abstract base for the app's API errors; both getMessage and getLocalizedMessage return the
 * message with surrounding whitespace trimmed.
 */
package app.network.rx;

public abstract class ApiException extends api.exception.ApiException {
    public ApiException(String message, Throwable e){
        super(message, e);
    }

    @Override
    public String getMessage() {
        return super.getMessage().trim();
    }

    @Override
    public String getLocalizedMessage() {
        return getMessage();
    }
}
