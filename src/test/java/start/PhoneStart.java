package start;

import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import platformserver.PlatformServer;

/**
 * Starts the phone app under Robolectric, as README.md says (mvn test -Dtest=PhoneStart), with the
 * same optional -Dsteps as TvStart. The platform server stand-in runs on a free port and
 * -Dshudder.platform.url points the app at it; pictures and text go to target/screens/phone-N.*.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = ShudderApp.class, qualifiers = "w411dp-h891dp-port")
public class PhoneStart {
    private static PlatformServer server;

    /** The application reads the platform's URL when it is created, before the test runs. */
    @BeforeClass
    public static void startServer() throws Exception {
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
    public void start() throws Exception {
        TvStart.run("phone", LaunchActivity.class);
    }
}
