package com.ixtedex.shudder.ui.activity;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static start.PhoneTestApp.signInSubscribed;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.ixtedex.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A subscriber plays a film from its title page: with the account already playing on as many
 * other screens as it may, the concurrency limit's screen opens; a lapsed subscriber's opens the
 * account status screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class AccountLimitsTest {
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PhoneTestApp.startPlatform();
    }

    @AfterClass
    public static void stopServer() {
        server.setStreamLimit(3);
        PhoneTestApp.stopPlatform(server);
    }

    @After
    public void signOut() {
        PhoneTestApp.signOut();
    }

    @Test
    public void playOnTooManyScreensOpensConcurrencyLimit() throws InterruptedException {
        Activity main = signInSubscribed(server, "busy@example.com");
        server.setStreamLimit(1);
        server.playOnDevice("busy@example.com", "living-room-tv");
        play(main, "Static Lullaby");
        assertEquals(ConcurrencyLimitErrorActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void lapsedSubscriberPlayOpensAccountStatus() throws InterruptedException {
        Activity main = signInSubscribed(server, "lapsed@example.com");
        server.endSubscription("lapsed@example.com");
        play(main, "Static Lullaby");
        // The user's data, fetched at the play, shows the subscription lapsed: no entitlement is
        // asked (its 402 would end in the paywall, not here), and no player opens first.
        assertEquals(CheckAccountStatusActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    /** Opens the title's page from the home screen and clicks its Play button. */
    private static void play(Activity main, String title) throws InterruptedException {
        click(find(main.findViewById(R.id.featured_recycler_view), title));
        awaitShown(main, R.id.play_btn).performClick();
    }
}
