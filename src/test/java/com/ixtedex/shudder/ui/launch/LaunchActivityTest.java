package com.ixtedex.shudder.ui.launch;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import analytics.AnalyticsRouter;
import analytics.braze.BrazeProvider;
import androidx.recyclerview.widget.RecyclerView;
import app.analytics2.Analytics.AnalyticsProvider.ProviderType;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.ui.update.ForceUpgradeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * The phone app's start: launched by a user who is not signed in, it registers the device with
 * the platform (the stand-in server) and opens the guest landing screen, unless the upgrade check
 * forces an upgrade. The registration stores the device's country, with which the app's next
 * start starts Braze. The landing's trailer page shows its trailers, each of which plays.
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

    /** The next start is a new Application on the same storage, as a device's next process is. */
    @Test
    public void registrationLetsTheNextStartStartBraze() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        awaitStarted();
        assertNull(AnalyticsRouter.INSTANCE.getProvider(ProviderType.BRAZE));

        Application next = new PhoneTestApp();
        ReflectionHelpers.callInstanceMethod(Application.class, next, "attach",
                ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));
        next.onCreate();
        assertTrue(AnalyticsRouter.INSTANCE.getProvider(ProviderType.BRAZE) instanceof BrazeProvider);
    }

    @Test
    public void landingTrailerPageShowsAndPlaysItsTrailers() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity landing = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get();
        RecyclerView pages = awaitShown(landing, R.id.recyclerview);
        pages.scrollToPosition(1);
        View trailer = (View) find(landing, "The Hollow Orchard").getParent();
        View page = pages.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(page.getHeight() > 0 && trailer.getHeight() > 0 && trailer.getBottom() <= page.getHeight());

        click(trailer.findViewById(R.id.play_button));
        assertEquals(((ShudderApp) RuntimeEnvironment.getApplication()).createPlayerIntent(landing).getComponent(), awaitStarted().getComponent());
    }

    /** A forced upgrade opens the upgrade screen in place of the app; a recommended one lets the start go on. */
    @Test
    public void forcedUpgradeBlocksTheStart() throws InterruptedException {
        try {
            server.setUpgradeMode("forced");
            Robolectric.buildActivity(LaunchActivity.class).setup();
            Intent upgrade = awaitStarted();
            assertEquals(ForceUpgradeActivity.class.getName(), upgrade.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(ForceUpgradeActivity.class, upgrade).setup().get();
            assertEquals(screen.getString(R.string.upgrade), ((Button) screen.findViewById(R.id.btn_upgrade)).getText().toString());

            server.setUpgradeMode("optional");
            Robolectric.buildActivity(LaunchActivity.class).setup();
            assertEquals(FirstTimeLaunchActivityV2.class.getName(), awaitStarted().getComponent().getClassName());
        } finally {
            server.setUpgradeMode("none");
        }
    }
}
