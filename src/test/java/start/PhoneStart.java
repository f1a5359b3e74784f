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
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import platformserver.PlatformServer;

/**
 * Starts the phone app under Robolectric, as README.md says (mvn test -Dtest=PhoneStart), with the
 * same -Dsteps as TvStart. The platform server stand-in runs on a free port, and the app's base
 * URLs point at it (ShudderApp.PLATFORM_URL_PROPERTY, read when the app starts); it leaves
 * target/screens/phone-N.png and phone-N.txt. With -Dupgrade=MODE the stand-in's upgrade check
 * answers so (none, optional, forced); with -Dsubscriber=EMAIL that account (password
 * secret123) is signed up and given a subscription (a test's call alone) before the start, so the
 * steps can sign it in.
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
        String subscriber = System.getProperty("subscriber");
        if (subscriber != null) {
            String device = post("v1/register", "X-DEVICE-ID", "phone-start", "").getHeaderField("x-api-device-token");
            int signedUp = post("v3/users", "Authorization", "Bearer " + device,
                    "{\"email\":\"" + subscriber + "\",\"password\":\"secret123\"}").getResponseCode();
            if (signedUp != 201) {
                throw new IllegalStateException("sign-up of " + subscriber + " answered " + signedUp);
            }
            server.grantSubscription(subscriber, "monthly");
        }
    }

    /** A call to the stand-in's auth API with one header, as the app sends it. */
    private static HttpURLConnection post(String path, String header, String value, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl("auth") + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty(header, value);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        connection.getResponseCode();
        return connection;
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
