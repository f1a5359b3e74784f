package com.ixtedex.shudder.ui.activity;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;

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
        Activity main = subscriber("busy@example.com");
        server.setStreamLimit(1);
        server.playOnDevice("busy@example.com", "living-room-tv");
        play(main, "Static Lullaby");
        assertEquals(ConcurrencyLimitErrorActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void lapsedSubscriberPlayOpensAccountStatus() throws InterruptedException {
        Activity main = subscriber("lapsed@example.com");
        server.endSubscription("lapsed@example.com");
        play(main, "Static Lullaby");
        // The user's data, fetched at the play, shows the subscription lapsed: no entitlement is
        // asked (its 402 would end in the paywall, not here), and no player opens first.
        assertEquals(CheckAccountStatusActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    private static Activity subscriber(String email) throws InterruptedException {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText(email);
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        register.findViewById(R.id.registration_button).performClick();
        awaitStarted();
        server.grantSubscription(email, "monthly");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the title's page from the home screen and clicks its Play button. */
    private static void play(Activity main, String title) throws InterruptedException {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < 100 && views.isEmpty(); i++) {
            idle();
            main.findViewById(R.id.featured_recycler_view).findViewsWithText(views, title, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue("no " + title, !views.isEmpty());
        View view = views.get(0);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        View play = null;
        for (int i = 0; i < 100 && (play == null || !play.isShown()); i++) {
            idle();
            play = main.findViewById(R.id.play_btn);
        }
        play.performClick();
    }
}
