package com.common.android.lib.amc.data.event;

/**
 * Carries no data; its type alone is the signal.
 */
public class RefreshSeriesEvent {
}
