// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): hears whether a service is available.
package com.penthera.virtuososdk.client;

public interface IPushRegistrationObserver {
    void onServiceAvailabilityResponse(int availabilityProduct, int availabilityCode);
}
