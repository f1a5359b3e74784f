/*
 * Checks the Settings screen end to end under Robolectric against a platform server started once
 * for the class and stopped after it, with a sign-out after each test. Each test reaches Settings
 * by clicking its entry on the main screen. Where a flow moves to another screen, the test takes
 * the intent the app started with awaitStarted and builds the next activity from it, so the order
 * of screens is what is asserted.
 */
package com.ixtedex.shudder.ui.settings;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static start.PhoneTestApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.ixtedex.shudder.ui.billing.ShudderBillingActivity;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import org.junit.After;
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
 * A signed-in user without a subscription starts a free trial from Settings, and signs out: the app
 * starts over at the launch screen, which opens the guest landing. A subscriber's Settings show the
 * membership. A user opts out of the sale of their data from Settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class SettingsFragmentTest {
    /**
     * Shared by all tests in the class; subscriptions granted on it are what make one account a
     * subscriber and another not.
     */
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PhoneTestApp.startPlatform();
    }

    @AfterClass
    public static void stopServer() {
        PhoneTestApp.stopPlatform(server);
    }

    @After
    public void signOut() {
        PhoneTestApp.signOut();
    }

    @Test
    public void signOutReturnsToGuestLanding() throws InterruptedException {
        // The purchase screen as register's result confirms the account has no subscription before
        // Settings is opened.
        assertEquals(ShudderBillingActivity.class.getName(), register("leaving@example.com").getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Settings");
        // The trial button is clicked only once Settings has shown it; it starts the purchase
        // screen.
        click(awaitShown(main, R.id.btn_start_free_trial));
        assertEquals(ShudderBillingActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Logging out from the same Settings starts LaunchActivity; building it from that intent
        // then checks that a signed-out start goes on to the guest landing.
        awaitShown(main, R.id.btn_logout).performClick();
        Intent launch = awaitStarted();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        assertEquals(FirstTimeLaunchActivityV2.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /**
     * A subscriber's Settings name the plan, its status and its billing, and manage it in the Play
     * Store, where it was bought; no trial is offered.
     */
    @Test
    public void subscriberSeesTheMembership() throws InterruptedException {
        register("member@example.com");
        // Granted before signing in, so the Settings reached after sign-in find a monthly
        // subscription.
        server.grantSubscription("member@example.com", "monthly");
        signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "member@example.com", "secret123");
        // signIn starts the main screen; it is built from that intent so it opens as the app
        // opened it.
        Activity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        click(main, "Settings");
        TextView plan = awaitShown(main, R.id.subscription);
        assertEquals(main.getString(R.string.account_subscription_renew_monthly), plan.getText().toString());
        assertEquals(main.getString(R.string.account_subscription_status_active), ((TextView) main.findViewById(R.id.subscription_status)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.billing_information)).getText().toString().contains("billed through Google Play"));
        // Neither the trial button nor the external manage button may be visible; only the Play
        // Store button is offered to a subscriber who bought there.
        assertFalse(main.findViewById(R.id.btn_start_free_trial).isShown() || main.findViewById(R.id.btn_manage_subscription_external).isShown());

        click(main.findViewById(R.id.btn_manage_subscription_play_store));
        // getNextStartedActivity returns the intent the click started, whose data must be the Play
        // Store's subscriptions page.
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(main).getNextStartedActivity().getDataString());
    }

    /** Settings' do-not-sell entry opens its screen, whose switch keeps the opt-out and hands it to the analytics partners. */
    @Test
    public void doNotSellSwitchOptsOut() throws InterruptedException {
        // A one-element array so the anonymous provider can write to it; it holds the last value
        // passed to setEnabled, which must be true after the opt-out.
        boolean[] restricted = new boolean[1];
        // Registered as the BRANCH provider before the main screen is built, so the opt-out made
        // below reaches it through AnalyticsRouter.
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
        // Idles once so Settings is laid out before its do-not-sell entry is looked up by its
        // text.
        idle();
        click(main, main.getString(R.string.do_not_sell_my_information));
        Intent sell = awaitStarted();
        assertEquals(DoNotSellInformationActivity.class.getName(), sell.getComponent().getClassName());

        Activity screen = Robolectric.buildActivity(DoNotSellInformationActivity.class, sell).setup().get();
        Switch optOut = screen.findViewById(R.id.switch_sell_information);
        assertEquals(screen.getString(R.string.do_not_sell_my_information_opt_out), optOut.getText().toString());
        // One click turns the switch on; the opt-out must then be stored in UserPreferences and
        // passed to the provider.
        optOut.performClick();
        assertTrue(UserPreferences.getInstance().isUserDataOptedOut());
        assertTrue(restricted[0]);
    }
}
