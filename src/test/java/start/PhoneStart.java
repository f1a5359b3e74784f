package start;

import android.content.Intent;

import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import platformserver.PlatformServer;

/**
 * Starts the phone app under Robolectric, as README.md says (mvn test -Dtest=PhoneStart), with the
 * same -Dsteps as TvStart. The app's base URLs point at the platform server stand-in on a free
 * port (ShudderApp.PLATFORM_URL_PROPERTY); it leaves target/screens/phone-N.png and phone-N.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = ShudderApp.class, qualifiers = "w411dp-h731dp-port")
public class PhoneStart {

    @Test
    public void start() throws Exception {
        PlatformServer server = new PlatformServer(0);
        server.start();
        String metadata = server.baseUrl("metadata");
        System.setProperty(ShudderApp.PLATFORM_URL_PROPERTY, metadata.substring(0, metadata.length() - "metadata/".length()));
        TvStart.run("phone", Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get());
        System.clearProperty(ShudderApp.PLATFORM_URL_PROPERTY);
        server.stop();
    }
}
