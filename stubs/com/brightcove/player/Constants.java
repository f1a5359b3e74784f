// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): the DRM scheme id it names.
package com.brightcove.player;

import java.util.UUID;

public final class Constants {
    public static final UUID WIDEVINE_UUID = C.WIDEVINE_UUID;

    private Constants() {
    }
}
