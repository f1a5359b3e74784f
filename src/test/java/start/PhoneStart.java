package start;

import android.content.Intent;

import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import java.io.IOException;

import platformserver.PlatformServer;

/**
 * Starts the phone app under Robolectric, as README.md says (mvn test -Dtest=PhoneStart), with the
 * same -Dsteps as TvStart. The platform server stand-in runs on a free port, and the app's base
 * URLs point at it (ShudderApp.PLATFORM_URL_PROPERTY, read when the app starts); it leaves
 * target/screens/phone-N.png and phone-N.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = PhoneTestApp.class, qualifiers = "w411dp-h731dp-port")
public class PhoneStart {
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PhoneTestApp.startPlatform();
        server.setUpgradeMode(System.getProperty("upgrade", "none"));
    }

    @AfterClass
    public static void stopServer() {
        PhoneTestApp.stopPlatform(server);
    }

    @Test
    public void start() throws Exception {
        TvStart.run("phone", Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
    }
}
