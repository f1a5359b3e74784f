package com.ixtedex.shudder.ui.activity;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.player.ShudderVideoActivityV2;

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
 * other screens as it may, the concurrency limit's screen opens; a lapsed subscriber's play
 * starts, and the account status screen follows.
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
        subscriber("lapsed@example.com");
        server.endSubscription("lapsed@example.com");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.email_username_input)).setText("lapsed@example.com");
        ((TextView) login.findViewById(R.id.password_input)).setText("secret123");
        for (int i = 0; i < 20; i++) {
            idle();
        }
        login.findViewById(R.id.sign_in_button).performClick();
        awaitStarted();

        play(Robolectric.buildActivity(MainActivity.class).setup().get(), "Static Lullaby");
        // The player opens first where the answer holds a source that it takes (https DASH).
        Intent next = awaitStarted();
        if (ShudderVideoActivityV2.class.getName().equals(next.getComponent().getClassName())) {
            next = awaitStarted();
        }
        assertEquals(CheckAccountStatusActivity.class.getName(), next.getComponent().getClassName());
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
