package com.ixtedex.shudder.ui.launch;

import static start.PhoneTestApp.awaitStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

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
 * The phone app's start: launched by a user who is not signed in, it registers the device with
 * the platform (the stand-in server) and opens the guest landing screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class LaunchActivityTest {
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
    public void signedOutLaunchOpensGuestLanding() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent next = awaitStarted();
        assertEquals(FirstTimeLaunchActivityV2.class.getName(), next.getComponent().getClassName());
    }
}
