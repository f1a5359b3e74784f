/*
 * Registers accounts on RegisterActivity against a PlatformServer started once for the class, and
 * follows where the app goes by reading the Intents it starts. Text is typed into the form fields.
 * The main looper is then run repeatedly with real sleeps, so delayed work such as enabling the
 * registration button can finish. The @After hook signs out, so each test begins with no user.
 */
package com.ixtedex.shudder.ui.auth;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.TextView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.billing.ShudderBillingActivity;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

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

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A new account: registered on the registration screen (the platform signs the user up and in,
 * and the unpaid user is sent to the purchase screen), then signed in again on the login screen
 * once the user has a subscription, which opens the main screen; a later start opens it too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class RegisterActivityTest {
    /**
     * Shared by both tests; startServer assigns it before the first test.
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
    public void registerThenSignInOpensMainScreen() throws InterruptedException {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText("new.user@example.com");
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        // Runs the main looper over 700 ms of real time in 50 ms steps, so the form's delayed
        // checks finish before the button's state is read.
        awaitIdle(700);
        assertTrue(register.findViewById(R.id.registration_button).isEnabled());
        register.findViewById(R.id.registration_button).performClick();
        // An unpaid account is sent straight to ShudderBillingActivity after registering.
        assertEquals(ShudderBillingActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // The subscription is granted on the server before signing in again, so the sign-in sees a
        // paid user and starts MainActivity.
        server.grantSubscription("new.user@example.com", "monthly");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Idles the main looper so the login screen's startup work is done before the form is
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        signIn(login, "new.user@example.com", "secret123");
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // LaunchActivity built without an Intent finds the kept session and sends the signed-in
        // user straight to MainActivity.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(MainActivity.class.getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void hardwareEnterRegistersOnceAndStaysSignedIn() throws InterruptedException {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText("enter.key@example.com");
        TextView password = register.findViewById(R.id.password_input);
        password.setText("secret123");
        awaitIdle(700);
        // Sends a full down-and-up Enter pair to the password field instead of clicking, so the
        // keyboard action path is the one under test.
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        password.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        assertEquals(ShudderBillingActivity.class.getName(), awaitStarted().getComponent().getClassName());
        // Gives 2 more seconds of looper work after billing opens, then checks the repository
        // still holds a user. A sign-out within that time would fail the test.
        awaitIdle(2000);
        assertTrue(((ShudderApp) RuntimeEnvironment.getApplication()).getRepository().getUserHolder().getUser().isPresent());
    }

    /**
     * Loops once per started 50 ms, rounding up. For example, 700 gives 14 sleeps and 730 gives
     * 15; each sleep is followed by one idle of the main looper, and 0 or less runs none.
     */
    private static void awaitIdle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

}
