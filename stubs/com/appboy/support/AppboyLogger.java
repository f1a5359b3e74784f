// Stand-in for the old com.appboy SDK's logger, not served here: keeps the level it is set.
package com.appboy.support;

import android.util.Log;

public class AppboyLogger {
    private static int logLevel = Log.INFO;

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
