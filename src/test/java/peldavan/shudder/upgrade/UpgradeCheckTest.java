package peldavan.shudder.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.R;
import peldavan.shudder.view.activity.AuthActivity;
import peldavan.shudder.view.activity.ForceUpgradeActivity;
import peldavan.shudder.view.activity.LauncherActivity;

import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import platformserver.PlatformServer;
import start.TvStart;

/**
 * The upgrade check at the TV app's start: when the platform forces an upgrade of this version, the
 * upgrade screen opens in place of the app and its button leads to the store; when it only
 * recommends one, the start goes on to the auth screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class)
public class UpgradeCheckTest {
    private PlatformServer server;

    @After
    public void reset() {
        server.setUpgradeMode("none");
    }

    @Test
    public void forcedUpgradeOpensUpgradeScreenAndRecommendedGoesOn() throws Exception {
        server = TvStart.platform();
        server.setUpgradeMode("forced");
        Intent next = start();
        assertEquals(ForceUpgradeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ForceUpgradeActivity> upgrade = Robolectric.buildActivity(ForceUpgradeActivity.class, next).setup();
        upgrade.get().findViewById(R.id.btn_upgrade).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        upgrade.pause().stop().destroy();

        server.setUpgradeMode("optional");
        assertEquals(AuthActivity.class.getName(), start().getComponent().getClassName());
    }

    /** Starts the launcher and gives the screen that it opens. */
    private static Intent start() throws InterruptedException {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        Intent next = TvStart.nextStarted();
        assertNotNull("the launcher opened no screen", next);
        launcher.pause().stop().destroy();
        return next;
    }
}
