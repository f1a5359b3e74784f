/*
 * Checks that signing up a new account and opening the account screen each reach the mParticle SDK
 * as a logged event. A listener registered with the SDK turns every reported call whose first
 * argument is an MPEvent into one string, and the test then looks for two exact strings in that
 * list. The debug flag is set before the listener is added and before sign-in, so the sign-up
 * event is already covered. The account screen is opened from the main screen's navigation.
 */
package peldavan.shudder.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.R;
import peldavan.shudder.view.activity.MainActivity;

import android.content.pm.ApplicationInfo;
import android.os.Looper;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.SdkListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import start.TvStart;

/**
 * Analytics dispatch: a new account's sign-up and the account screen's view go through
 * AppAnalyticManager to its mParticle provider, which logs them with the SDK (seen through the
 * SDK's own listener, which a debug build enables).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class AppAnalyticManagerTest {
    /**
     * A copy-on-write list lets the SDK append from whatever thread it reports on while the test
     * thread reads the list and prints it.
     */
    private final List<String> logged = new CopyOnWriteArrayList<>();
    private final SdkListener sdk = new SdkListener() {
        @Override
        public void onApiCalled(String api, List<Object> objects, boolean external) {
            // Only calls whose first argument is an MPEvent are kept, so a call with no arguments
            // is skipped. For example, a logEvent call carrying an event named "Create Account" is
            // stored as "MParticle.logEvent() Create Account".
            if (!objects.isEmpty() && objects.get(0) instanceof MPEvent) {
                logged.add(api + " " + ((MPEvent) objects.get(0)).getEventName());
            }
        }
    };

    @After
    public void signOut() {
        // Signs the account out after each test, so the session does not carry into the next test
        // class that shares the app's state.
        TvStart.signOut();
    }

    @Test
    public void signUpAndScreenViewReachProvider() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        MParticle.addListener(RuntimeEnvironment.getApplication(), sdk);
        TvStart.signIn(TvStart.platform(), "analytics@example.com");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.nav_account).performClick();
        // Runs the work posted to the main looper by the click, so the screen-view logging happens
        // before the assertions read the list.
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();

        // The whole list is the failure message, so a failing run shows what was logged.
        assertTrue(logged.toString(), logged.contains("MParticle.logEvent() Create Account"));
        assertTrue(logged.toString(), logged.contains("MParticle.logScreen() Browse Account"));
    }
}
