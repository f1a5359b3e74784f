/*
 * A debug screen that binds two switches to their boolean preferences, so each toggle is written
 * straight through to its preference. It can also copy the push token to the clipboard and show it
 * in a toast. Dependencies are injected from the application component and the views are bound by
 * ButterKnife before the switches are set up.
 */
package com.ixtedex.shudder.common.amc.ui.debug;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.BooleanPreference;
import com.ixtedex.shudder.common.amc.data.pref.PrefLeakCanary;
import com.ixtedex.shudder.common.amc.data.pref.PrefTinyDancer;

import javax.inject.Inject;

/**
 * Developer settings (reached from the settings screen in debuggable builds): the leak-canary and
 * frame-rate-overlay toggles, and copying the push token.
 */
public class DebugSettingsActivity extends AppCompatActivity {

    @Inject @PrefLeakCanary
    BooleanPreference leakCanaryPref;
    @Inject @PrefTinyDancer
    BooleanPreference tinyDancerPref;
    @Inject
    SharedPreferences sharedPreferences;

    @BindView(R.id.leak_canary_switch)
    SwitchCompat leakCanarySwitch;
    @BindView(R.id.tiny_dancer_switch)
    SwitchCompat tinyDancerSwitch;
    @BindView(R.id.fcm_register_btn)
    Button fcmCopyBtn;
    @BindView(R.id.chuck_btn)
    Button chuckBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);
        ButterKnife.bind(this);
        // Each switch is set from its preference before its listener is attached, so this first
        // sync does not write the value back.
        leakCanarySwitch.setChecked(leakCanaryPref.get());
        leakCanarySwitch.setOnCheckedChangeListener((button, checked) -> leakCanaryPref.set(checked));
        tinyDancerSwitch.setChecked(tinyDancerPref.get());
        tinyDancerSwitch.setOnCheckedChangeListener((button, checked) -> tinyDancerPref.set(checked));
    }

    void onCopyFCMClicked(View view) {
        // The token arrives asynchronously. Clipboard and toast work happen only on success; a
        // failed fetch does nothing visible.
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("FCM token", token));
            Toast.makeText(this, token, Toast.LENGTH_SHORT).show();
        });
    }

    /**
     * The HTTP inspector is not part of this build.
     */
    void onChuckBtnClicked(View view) {
        Toast.makeText(this, "HTTP inspector not available", Toast.LENGTH_SHORT).show();
    }
}
