package com.common.android.lib.event;

/**
 * Event without payload signalling maintenance.
 */
public class MaintenanceEvent {

    /**
     * Carries no data; the event type alone is the signal.
     */
    public MaintenanceEvent() {
    }
}
