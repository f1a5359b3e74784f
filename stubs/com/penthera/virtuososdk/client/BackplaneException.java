// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): a failed backplane request.
package com.penthera.virtuososdk.client;

public class BackplaneException extends Exception {
    public BackplaneException(String message) {
        super(message);
    }
}
