// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): a failed service call.
package com.penthera.virtuososdk.client;

public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
