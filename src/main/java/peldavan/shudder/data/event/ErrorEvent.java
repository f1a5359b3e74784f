/*
 * Holds one Error, set once in the constructor and returned unchanged by getError.
 */
package peldavan.shudder.data.event;

import peldavan.shudder.data.repo.api.models.Error;

public class ErrorEvent {

    private final Error error;

    public ErrorEvent(Error error) {
        this.error = error;
    }

    public Error getError() {
        return error;
    }
}
