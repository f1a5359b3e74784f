/*
 * Formats a DRM event's message, type, unique ID and extra data into one log line.
 */
package com.ixtedex.shudder.common.drm;

import android.drm.DrmEvent;

public class DrmLogging {

    public static String extractLogMessage(final DrmEvent event, final String optData) {
        return String.format("MESSAGE:%s, TYPE:%s, UNIQUEID[SESSION]:%s, OPTDATA:%s", event.getMessage(), event.getType(), event.getUniqueId(), optData);


    }
}
