package com.ixtedex.shudder.ui.settings;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.billing.ShudderBillingActivity;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.Map;

import analytics.AnalyticsRouter;
import app.analytics2.Analytics;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A signed-in user signs out from Settings: the app starts over at the launch screen, which opens
 * the guest landing. A user opts out of the sale of their data from Settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class SettingsFragmentTest {
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PhoneTestApp.startPlatform();
    }

    @AfterClass
    public static void stopServer() {
        PhoneTestApp.stopPlatform(server);
    }

    @Test
    public void signOutReturnsToGuestLanding() throws InterruptedException {
        assertEquals(ShudderBillingActivity.class.getName(), register("leaving@example.com").getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Settings");
        awaitShown(main, R.id.btn_logout).performClick();
        Intent launch = awaitStarted();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        assertEquals(FirstTimeLaunchActivityV2.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /** Settings' do-not-sell entry opens its screen, whose switch keeps the opt-out and hands it to the analytics partners. */
    @Test
    public void doNotSellSwitchOptsOut() throws InterruptedException {
        boolean[] restricted = new boolean[1];
        AnalyticsRouter.INSTANCE.registerProvider(Analytics.AnalyticsProvider.ProviderType.BRANCH, new Analytics.AnalyticsProvider() {
            @Override
            public void setEnabled(boolean enabled) {
                restricted[0] = enabled;
            }

            @Override
            public void trackEvent(Analytics.AnalyticsEvent.EventType type, Map<Analytics.ParamKey, ?> params) {
            }
        });
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Settings");
        idle();
        click(main, main.getString(R.string.do_not_sell_my_information));
        Intent sell = awaitStarted();
        assertEquals(DoNotSellInformationActivity.class.getName(), sell.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(DoNotSellInformationActivity.class, sell).setup().get();
        Switch optOut = screen.findViewById(R.id.switch_sell_information);
        assertEquals(screen.getString(R.string.do_not_sell_my_information_opt_out), optOut.getText().toString());
        optOut.performClick();
        assertTrue(UserPreferences.getInstance().isUserDataOptedOut());
        assertTrue(restricted[0]);
    }
}
