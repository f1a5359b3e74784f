// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): the caption style screen.
// It opens the system's caption settings, which hold the same choices, and closes.
package com.brightcove.player.captioning;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;

public class BrightcoveCaptionPropertiesActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            startActivity(new Intent(Settings.ACTION_CAPTIONING_SETTINGS));
        } catch (ActivityNotFoundException e) {
            // No caption settings on this device: there is nothing to show.
        }
        finish();
    }
}
