/*
 * Plays a series as a signed-in user without a subscription, under Robolectric, against a platform
 * server started once for the class and stopped after it, with a sign-out after each test. After
 * play is pressed the test idles until the paywall dialog, looked up by its fragment tag, has a
 * view. It then checks the dialog's contents before clicking through to the purchase screen.
 */
package com.ixtedex.shudder.ui.series;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.billing.ShudderBillingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A signed-in user without a subscription opens a series from the home screen and plays it: the
 * platform refuses the stream (402), the paywall is offered, and its trial button opens the purchase
 * screen. The paywall shows its description and the title's box art.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class SeriesPlayTest {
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
    public void playWithoutSubscriptionOpensPurchaseScreen() throws InterruptedException {
        // register returns the intent the app started after registering; an account without a
        // subscription is sent to the purchase screen, and the test then opens the main screen
        // directly.
        assertEquals(ShudderBillingActivity.class.getName(), register("viewer@example.com").getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Ward Nine");
        awaitShown(main, R.id.play_btn).performClick();
        // Stays null until the paywall dialog exists and has inflated its view; each of up to 100
        // passes idles first. If the dialog never shows, startTrial stays null and the getParent
        // call below throws.
        View startTrial = null;
        for (int i = 0; i < 100 && startTrial == null; i++) {
            idle();
            DialogFragment paywall = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("paywall");
            startTrial = paywall == null || paywall.getView() == null ? null : paywall.getView().findViewById(R.id.start_free_trial_button);
        }
        // The trial button's parent is taken as the paywall's layout, so the description and box
        // art are looked up beside it.
        View paywall = (View) startTrial.getParent();
        assertTrue(((TextView) paywall.findViewById(R.id.join_to_watch_description_text)).getText().length() > 0);
        // A positive height shows the box-art view was laid out with room, not merely present.
        assertTrue(paywall.findViewById(R.id.movie_image).getHeight() > 0);
        startTrial.performClick();
        assertEquals(ShudderBillingActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }


}
