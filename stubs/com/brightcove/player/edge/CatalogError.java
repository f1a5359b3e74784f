// Stand-in for the Brightcove player SDK, not served here: an error of a catalog request.
package com.brightcove.player.edge;

public class CatalogError {
    private final String message;
    private final Throwable error;

    public CatalogError(String message, Throwable error) {
        this.message = message;
        this.error = error;
    }

    @Override
    public String toString() {
        return "CatalogError{" + message + (error == null ? "" : ", " + error) + "}";
    }
}
