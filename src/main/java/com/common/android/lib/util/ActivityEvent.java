/*
 * Enumerates seven activity lifecycle callbacks, with each constant named after its method.
 */
package com.common.android.lib.util;

public enum ActivityEvent {
    onCreate,
    onStart,
    onPause,
    onResume,
    onStop,
    onRestart,
    onDestroy
}
