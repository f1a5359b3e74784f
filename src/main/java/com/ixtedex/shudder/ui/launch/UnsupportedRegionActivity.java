package com.ixtedex.shudder.ui.launch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixtedex.R;

/**
 * Shown instead of the app when the platform refuses to register the device in this country
 * (HTTP 451). It offers nothing further; the screen is reported by its name (ScreenNameMapper).
 */
public class UnsupportedRegionActivity extends AppCompatActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, UnsupportedRegionActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unsupported_region);
    }
}
