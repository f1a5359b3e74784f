/*
 * Wraps a DRM event and optional extra text as a Throwable, so a DRM failure can travel down error
 * paths that expect an exception.
 */
package com.common.android.lib.drm;

import android.drm.DrmEvent;

/**
 * A Throwable wrapper for a DrmEvent
 *
 * @see DrmEvent
 */
public class DrmEventThrowable extends Throwable
{
    private final DrmEvent originalEvent;
    private final String optData;

    public DrmEventThrowable(DrmEvent originalEvent, String optData)
    {
        this.originalEvent = originalEvent;
        this.optData = optData;
    }

    @Override
    public String getMessage()
    {
        // The message is rebuilt on each call from the event's message, type and unique id, plus
        // the extra text.
        return DrmLogging.extractLogMessage(originalEvent, optData);
    }
}
