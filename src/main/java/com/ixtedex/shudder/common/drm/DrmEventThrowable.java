/*
 * Throwable that wraps a DRM event and optional extra data for error reporting.
 */
package com.ixtedex.shudder.common.drm;

import android.drm.DrmEvent;

public class DrmEventThrowable extends Throwable {
    private final DrmEvent originalEvent;
    private final String optData;

    public DrmEventThrowable(final DrmEvent originalEvent, final String optData) {
        this.originalEvent = originalEvent;
        this.optData = optData;
    }

    /**
     * Built on each call from the event and extra data, since no message is passed to the
     * superclass.
     */
    @Override
    public String getMessage() {
        return DrmLogging.extractLogMessage(originalEvent, optData);
    }
}
