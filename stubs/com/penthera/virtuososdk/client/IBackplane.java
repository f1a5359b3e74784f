// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the device's registration
// with the backplane server.
package com.penthera.virtuososdk.client;

public interface IBackplane {
    int NOT_AUTHENTICATED = 0;
    int AUTHENTICATED = 1;

    int getAuthenticationStatus();

    void unregister() throws BackplaneException;

    void sync() throws BackplaneException;
}
