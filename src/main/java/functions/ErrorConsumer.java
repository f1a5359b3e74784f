package functions;

import io.reactivex.functions.Consumer;

/**
 * A subscriber's error callback: it takes the throwable that a login or request ends with.
 */
public interface ErrorConsumer extends Consumer<Object> {
}
