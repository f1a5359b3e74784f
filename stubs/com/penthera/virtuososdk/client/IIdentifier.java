// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): what identifies an asset.
package com.penthera.virtuososdk.client;

public interface IIdentifier {
    int getId();

    String getUuid();
}
