package com.ixtedex.shudder.ui.series;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.billing.ShudderBillingActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;

import auth.AuthCredentials;
import java.util.ArrayList;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A signed-in user without a subscription opens a series from the home screen and plays it: the
 * platform refuses the stream (402), the paywall is offered, and its trial button opens the purchase
 * screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class SeriesPlayTest {
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = new PlatformServer(0);
        server.start();
        String metadata = server.baseUrl("metadata");
        System.setProperty(ShudderApp.PLATFORM_URL_PROPERTY, metadata.substring(0, metadata.length() - "metadata/".length()));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ShudderApp.PLATFORM_URL_PROPERTY);
        server.stop();
    }

    /** Signs the user out as Settings does: the app's session and tokens outlive a test's application. */
    @After
    public void signOut() {
        AccountRepository repository = ((ShudderApp) RuntimeEnvironment.getApplication()).getRepository();
        repository.clearSession();
        ((AuthCredentials) repository.getTokenStore()).clearCredentials();
    }

    @Test
    public void playWithoutSubscriptionOpensPurchaseScreen() throws InterruptedException {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText("viewer@example.com");
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        register.findViewById(R.id.registration_button).performClick();
        assertEquals(ShudderBillingActivity.class.getName(), awaitStarted().getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> titles = new ArrayList<>();
        for (int i = 0; i < 100 && titles.isEmpty(); i++) {
            idle();
            main.getWindow().getDecorView().findViewsWithText(titles, "Ward Nine", View.FIND_VIEWS_WITH_TEXT);
        }
        View title = titles.get(0);
        while (!title.isClickable()) {
            title = (View) title.getParent();
        }
        title.performClick();
        View play = null;
        for (int i = 0; i < 100 && (play == null || !play.isShown()); i++) {
            idle();
            play = main.findViewById(R.id.play_btn);
        }
        play.performClick();
        View startTrial = null;
        for (int i = 0; i < 100 && startTrial == null; i++) {
            idle();
            DialogFragment paywall = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("paywall");
            startTrial = paywall == null || paywall.getView() == null ? null : paywall.getView().findViewById(R.id.start_free_trial_button);
        }
        startTrial.performClick();
        assertEquals(ShudderBillingActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent awaitStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        return next;
    }
}
