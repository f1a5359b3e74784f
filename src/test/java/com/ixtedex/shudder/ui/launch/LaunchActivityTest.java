package com.ixtedex.shudder.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ixtedex.shudder.common.amc.ShudderApp;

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
 * The phone app's start: launched by a user who is not signed in, it registers the device with
 * the platform (the stand-in server) and opens the guest landing screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class LaunchActivityTest {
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

    @Test
    public void signedOutLaunchOpensGuestLanding() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        ShudderApp app = (ShudderApp) RuntimeEnvironment.getApplication();

        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
        }

        assertNotNull("launch opened no screen", next);
        assertEquals(FirstTimeLaunchActivityV2.class.getName(), next.getComponent().getClassName());
    }
}
