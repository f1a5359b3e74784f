/*
 * Unchecked exception that cannot be subclassed, built with or without a message.
 */
package app.alverel;

public final class InvalidStateException extends RuntimeException {
    public InvalidStateException() {
        super();
    }

    public InvalidStateException(String s) {
        super(s);
    }
}
