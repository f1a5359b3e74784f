package com.ixtedex.shudder.ui.settings;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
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
import java.util.ArrayList;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A signed-in user signs out from Settings: the app starts over at the launch screen, which opens
 * the guest landing.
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
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText("leaving@example.com");
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        register.findViewById(R.id.registration_button).performClick();
        assertEquals(ShudderBillingActivity.class.getName(), awaitStarted().getComponent().getClassName());

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<View> items = new ArrayList<>();
        main.getWindow().getDecorView().findViewsWithText(items, "Settings", View.FIND_VIEWS_WITH_TEXT);
        View settings = items.get(0);
        while (!settings.isClickable()) {
            settings = (View) settings.getParent();
        }
        settings.performClick();
        View signOut = null;
        for (int i = 0; i < 100 && (signOut == null || !signOut.isShown()); i++) {
            idle();
            signOut = main.findViewById(R.id.btn_logout);
        }
        signOut.performClick();
        Intent launch = awaitStarted();
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());

        Robolectric.buildActivity(LaunchActivity.class, launch).setup();
        assertEquals(FirstTimeLaunchActivityV2.class.getName(), awaitStarted().getComponent().getClassName());
    }


}
