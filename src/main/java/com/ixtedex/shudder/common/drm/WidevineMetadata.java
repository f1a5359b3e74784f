/*
 * Immutable holder for a server key, a portal key and a device ID used by the DRM code.
 */
package com.ixtedex.shudder.common.drm;

public class WidevineMetadata {
    public final String serverKey;
    public final String portalKey;
    public final String deviceId;

    public WidevineMetadata(final String serverKey, final String portalKey, final String deviceId) {
        this.serverKey = serverKey;
        this.portalKey = portalKey;
        this.deviceId = deviceId;
    }
}
