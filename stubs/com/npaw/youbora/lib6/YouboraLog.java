// Stand-in for NPAW Youbora lib6 (com.npaw.youbora.lib6), not served here: its log, written to logcat.
package com.npaw.youbora.lib6;

import android.util.Log;

public final class YouboraLog {
    private static final String TAG = "Youbora";

    private YouboraLog() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void error(Exception exception) {
        Log.e(TAG, exception.getMessage(), exception);
    }
}
