/*
 * Holds the user's data opt-out choice on a single switch. onCreate injects the tracker and
 * config, sets the layout and toolbar, and shows the stored choice. It then writes each switch
 * change straight into the shared preferences and passes it to the analytics tracker.
 */
package com.ixtedex.shudder.ui.settings;

import android.os.Bundle;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;

import javax.inject.Inject;

import analytics.AppConfig;
import app.analytics2.Analytics;

/**
 * "Do not sell my information": a switch that opts the user's data out of the analytics partners.
 * The choice is kept (UserPreferences) and applies at once.
 */
public class DoNotSellInformationActivity extends AppCompatActivity {

    /**
     * Key written into UserPreferences' shared preferences on each switch change.
     */
    private static final String USER_DATA_OPTED_OUT = "is_user_data_opted_out";

    @Inject
    Analytics.AnalyticsTracker analyticsTracker;
    @Inject
    AppConfig config;

    @BindView(com.ixtedex.shudder.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.ixtedex.shudder.R.id.switch_sell_information)
    Switch sellInformationSwitch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((BaseAmcApplication) getApplicationContext()).getComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_information);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(view -> finish());
        // The stored choice is set before the listener is attached, so showing it here writes
        // nothing back and calls no tracker method.
        sellInformationSwitch.setChecked(UserPreferences.getInstance().isUserDataOptedOut());
        sellInformationSwitch.setOnCheckedChangeListener((button, optedOut) -> {
            // apply() updates the in-memory preferences at once and saves to disk in the
            // background, so a read right after this sees the new value.
            UserPreferences.getInstance().getPreferences().edit().putBoolean(USER_DATA_OPTED_OUT, optedOut).apply();
            analyticsTracker.setEnabled(optedOut);
        });
    }
}
