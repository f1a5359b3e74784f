/*
 * NullPointerException subtype, open for subclassing, built with or without a message.
 */
package app.alverel;

public class NullValueException extends NullPointerException {
    public NullValueException() {
        super();
    }

    public NullValueException(String s) {
        super(s);
    }
}
