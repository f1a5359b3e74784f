package peldavan.shudder.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.view.fragment.auth.LandingFragment;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import start.TvStart;

/**
 * The TV app's start for a signed-out user: the launcher registers the device with the platform
 * server and hands on to the auth screens, which open on the landing screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class)
public class LauncherActivityTest {
    @Before
    public void start() throws Exception {
        TvStart.platform();
        // Past the first run, so the auth screens open on landing rather than on the welcome video.
        Repository.getInstance().setAlreadyRun();
    }

    @Test
    public void signedOutUserReachesLanding() throws InterruptedException {
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();

        Intent next = TvStart.nextStarted();
        assertNotNull("the launcher started no screen", next);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(auth.get().getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof LandingFragment);
        // The app's singletons outlive the test: its screens stop observing them.
        auth.pause().stop().destroy();
        launcher.pause().stop().destroy();
    }
}
