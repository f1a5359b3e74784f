// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): the DRM scheme id it names.
package com.brightcove.player;

import java.util.UUID;

public final class C {
    public static final UUID WIDEVINE_UUID = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    private C() {
    }
}
