package com.common.android.lib.drm;

/**
 * A simple structure containing the metadata needed to support Widevine DRM.
 */
public class WidevineMetadata
{
    /**
     * The server key
     */
    public final String serverKey;

    /**
     * The portal key
     */
    public final String portalKey;

    /**
     * The Widevine device ID
     */
    public final String deviceId;

    /**
     * Stores the three values as given, with no validation or null checks.
     */
    public WidevineMetadata(String serverKey, String portalKey, String deviceId)
    {
        this.serverKey = serverKey;
        this.portalKey = portalKey;
        this.deviceId = deviceId;
    }
}
