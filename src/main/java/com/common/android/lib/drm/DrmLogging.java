/*
 * Formats a DRM event's message, type, unique id and extra data into one labelled log line; a null
 * optData prints as "null".
 */
package com.common.android.lib.drm;

import android.drm.DrmEvent;

public class DrmLogging
{

    public static String extractLogMessage(DrmEvent event, String optData)
    {
        StringBuilder logMessage = new StringBuilder();
        logMessage.append(String.format("MESSAGE:%s, TYPE:%s, UNIQUEID[SESSION]:%s, OPTDATA:%s", event.getMessage(), event.getType(), event.getUniqueId(), optData));
        return logMessage.toString();
    }

}
