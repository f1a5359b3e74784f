package com.ixtedex.shudder.common.util;

/**
 * Activity lifecycle events.
 */
public enum ActivityEvent {
    /**
     * For when {@link android.app.Activity#onCreate(android.os.Bundle)}
     * is called.
     */
    onCreate,

    /**
     * For when {@link android.app.Activity#onStart()}
     * is called.
     */
    onStart,

    /**
     * For when {@link android.app.Activity#onPause()}
     * is called.
     */
    onPause,

    /**
     * For when {@link android.app.Activity#onResume()}
     * is called.
     */
    onResume,

    /**
     * For when {@link android.app.Activity#onStop()}
     * is called.
     */
    onStop,

    /**
     * For when {@link android.app.Activity#onRestart()}
     * is called.
     */
    onRestart,

    /**
     * For when {@link android.app.Activity#onDestroy()}
     * is called.
     */
    onDestroy
    
}
