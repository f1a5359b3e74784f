package analytics;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import app.analytics2.Analytics.AnalyticsEvent.EventType;
import app.analytics2.Analytics.AnalyticsProvider;
import app.analytics2.Analytics.AnalyticsProvider.ProviderType;
import app.analytics2.Analytics.ParamKey;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * The phone app's analytics as it reports them through AnalyticsRouter: its start (the first screen
 * started) and the screen views of the guest landing and home reach the providers that each event
 * names (AppsFlyer, mParticle), and a title page opened from home reports the title to mParticle
 * alone. The providers of those two types are the test's, registered with the router as the app
 * registers its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class AnalyticsRouterTest {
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
    public void startAndTitlePageReachTheProviders() throws InterruptedException {
        Recorder appsFlyer = new Recorder();
        Recorder mParticle = new Recorder();
        AnalyticsRouter.INSTANCE.registerProvider(ProviderType.APPSFLYER, appsFlyer);
        AnalyticsRouter.INSTANCE.registerProvider(ProviderType.MPARTICLE, mParticle);

        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent landing = awaitStarted();
        Activity guest = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, landing).setup().get();
        guest.findViewById(R.id.btn_explore).performClick();
        Activity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        assertEquals(Arrays.asList(EventType.PLATFORM_APP_OPEN, EventType.GUEST_PREVIEW_SCREEN, EventType.FEATURED_SCREEN), appsFlyer.types);
        assertEquals(Arrays.asList(EventType.PLATFORM_APP_OPEN, EventType.NOTIFICATION_SETTINGS,
                EventType.GUEST_PREVIEW_SCREEN, EventType.ONBOARDING_OPEN_EXPLORE), mParticle.types);

        click(main, "The Hollow Orchard");
        for (int i = 0; i < 100 && !mParticle.types.contains(EventType.OPEN_TITLE_PAGE); i++) {
            idle();
        }
        Map<ParamKey, ?> opened = mParticle.params.get(mParticle.types.indexOf(EventType.OPEN_TITLE_PAGE));
        assertEquals("The Hollow Orchard", opened.get(ParamKey.MEDIA_TITLE));
        assertEquals("Movie", opened.get(ParamKey.MEDIA_TYPE));
        assertEquals(3, appsFlyer.types.size());
    }

    /** A provider that keeps what it is sent. */
    private static final class Recorder implements AnalyticsProvider {
        final List<EventType> types = new ArrayList<>();
        final List<Map<ParamKey, ?>> params = new ArrayList<>();

        @Override
        public void setEnabled(boolean enabled) {
        }

        @Override
        public void trackEvent(EventType type, Map<ParamKey, ?> parameters) {
            types.add(type);
            params.add(parameters);
        }
    }
}
