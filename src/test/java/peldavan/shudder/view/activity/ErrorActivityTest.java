/*
 * Sets up each failure of the device registration: an empty device id, a country the server is set
 * not to serve, or base URLs that lead nowhere. The launcher then registers, and the test checks
 * the screen it opens. errorScreen builds that screen from the launcher's recorded intent, and the
 * test asserts the fragment and title shown for the failure. The launcher is built first and
 * destroyed last in every test. The tests that check retry click the fragment's retry button and
 * look at which screen is started next.
 */
package peldavan.shudder.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.TvStart.await;
import static start.TvStart.idle;
import static start.TvStart.nextStarted;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.view.fragment.auth.UnsupportedRegionFragment;
import peldavan.shudder.view.fragment.error.DeviceInfoErrorFragment;
import peldavan.shudder.view.fragment.error.NetworkErrorFragment;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import platformserver.PlatformServer;
import start.TvStart;

/**
 * The TV app's start when the device registration fails: the launcher opens the error screen for
 * the failure, and its Retry registers the device again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class ErrorActivityTest {

    @Test
    public void anUnknownErrorIsShownAndRetryRegistersAgain() throws Exception {
        TvStart.platform();
        // Past the first run, so a successful registration leads to the auth screens rather than
        // the welcome video.
        Repository.getInstance().setAlreadyRun();
        // A device without an id is refused by the platform.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "");
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        ErrorActivity error = errorScreen();
        Fragment shown = error.getSupportFragmentManager().findFragmentById(R.id.root);
        assertTrue(shown instanceof DeviceInfoErrorFragment);
        assertEquals(error.getString(R.string.message_error_unknown), ((TextView) shown.requireView().findViewById(R.id.text_title)).getText().toString());

        // With an id set, the registration that retry starts can succeed.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "tv-device");
        shown.requireView().findViewById(R.id.button_retry).performClick();
        // The error screen finishes once the retry succeeds, and the next screen started is the
        // auth screens.
        await(() -> error.isFinishing() ? true : null);
        assertEquals(AuthActivity.class.getName(), nextStarted().getComponent().getClassName());
        launcher.pause().stop().destroy();
    }

    @Test
    public void aCountryThePlatformDoesNotServeIsShownItsRegionScreen() throws Exception {
        PlatformServer server = TvStart.platform();
        Repository.getInstance().setAlreadyRun();
        // The server answers as if the device were in FR, which this test expects to be refused.
        server.setCountry("FR");
        try {
            ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
            ErrorActivity error = errorScreen();
            Fragment shown = error.getSupportFragmentManager().findFragmentById(R.id.root);
            assertTrue(shown instanceof UnsupportedRegionFragment);
            assertEquals(error.getString(R.string.tv_unsupported_region), ((TextView) shown.requireView().findViewById(R.id.text_title)).getText().toString());
            launcher.pause().stop().destroy();
        } finally {
            // Restored in finally so the server answers for the US again even when an assertion
            // fails.
            server.setCountry("US");
        }
    }

    /**
     * Runs in a sandbox of its own (set apart by its graphics mode): the app builds its API clients
     * once, from the base URLs of their first use, and here those name a host that no network reaches.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void noNetworkIsShownAndRetryRegistersAgain() throws Exception {
        // Every base URL in the environment is pointed at the reserved .invalid domain, which
        // never resolves, so registration fails as it would with no network.
        App.getInstance().getEnvironmentManager().getCurrentEnvironment().getUrlsMap().replaceAll((key, url) -> "http://no-network.invalid/");
        Repository.getInstance().setAlreadyRun();
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        ErrorActivity error = errorScreen();
        Fragment shown = error.getSupportFragmentManager().findFragmentById(R.id.root);
        assertTrue(shown instanceof NetworkErrorFragment);
        assertEquals(error.getString(R.string.message_error_no_network), ((TextView) shown.requireView().findViewById(R.id.text_title)).getText().toString());

        shown.requireView().findViewById(R.id.button_retry).performClick();
        // The retry finishes the screen at once, with no wait.
        assertTrue(error.isFinishing());
        // Android hands the screen's result to the launcher, which registers again: here it fails again.
        Intent request = shadowOf(launcher.get()).getNextStartedActivityForResult().intent;
        shadowOf(launcher.get()).receiveResult(request, shadowOf(error).getResultCode(), null);
        // The second registration fails the same way and opens another error screen.
        assertEquals(ErrorActivity.class.getName(), nextStarted().getComponent().getClassName());
        launcher.pause().stop().destroy();
    }

    /** The error screen that the launcher opens. */
    private static ErrorActivity errorScreen() throws InterruptedException {
        Intent next = nextStarted();
        assertEquals(ErrorActivity.class.getName(), next.getComponent().getClassName());
        ErrorActivity error = Robolectric.buildActivity(ErrorActivity.class, next).setup().get();
        // Runs the fragment work queued by setup so findFragmentById finds the error fragment.
        idle();
        return error;
    }
}
