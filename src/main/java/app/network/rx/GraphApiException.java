package app.network.rx;

/**
 * A failure reported by the Graph API; ErrorMessageProvider gives it its own message.
 */
public class GraphApiException extends ApiException {
    public GraphApiException(String message, Throwable e) {
        super(message, e);
    }
}
