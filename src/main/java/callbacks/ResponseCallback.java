package callbacks;

import io.reactivex.functions.Consumer;

/**
 * A subscriber's callback: it takes the response, or the error, that a request ends with.
 */
public interface ResponseCallback extends Consumer<Object> {
}
