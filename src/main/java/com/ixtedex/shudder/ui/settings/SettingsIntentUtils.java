/*
 * Starts DebugSettingsActivity from any supplied Context with an explicit intent; the class keeps
 * no state and has a single static method.
 */
package com.ixtedex.shudder.ui.settings;

import android.content.Context;
import android.content.Intent;

import com.ixtedex.shudder.common.amc.ui.debug.DebugSettingsActivity;

/**
 * Opens the debug settings screen.
 */

public class SettingsIntentUtils {

    public static void start(Context context) {
        Intent intent = new Intent(context, DebugSettingsActivity.class);
        context.startActivity(intent);
    }
}
