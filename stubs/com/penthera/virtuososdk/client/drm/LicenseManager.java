// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the DRM license manager that
// apps extend to give the license server's URL and headers for an asset. Nothing here plays
// protected content, so nothing asks it.
package com.penthera.virtuososdk.client.drm;

import com.penthera.virtuososdk.client.IAsset;

import java.util.HashMap;
import java.util.Map;

public abstract class LicenseManager {
    protected IAsset mAsset;
    protected String mAssetId;

    public String getLicenseAcquistionUrl() {
        return null;
    }

    public Map<String, String> getKeyRequestProperties() {
        return new HashMap<>();
    }
}
