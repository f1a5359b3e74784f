package start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.ixtedex.shudder.ui.player.ShudderAudioPlayerServiceV2;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.penthera.provider.ShudderContentProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import auth.AuthCredentials;
import platformserver.PlatformServer;

/**
 * The phone app as a device starts it: there, the manifest's providers start before the
 * Application's onCreate (Firebase's start-up provider initializes Firebase, the download SDK's
 * provider names its authority); Robolectric starts no provider first.
 * Beside it, what the phone app's tests and start share: the platform server stand-in the app is
 * pointed at, the wait for the next screen, and the sign-out between tests.
 */
public class PhoneTestApp extends ShudderApp {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        Robolectric.setupContentProvider(ShudderContentProvider.class);
        super.onCreate();
        // Nor does it create a service that the app binds to: the player's audio service is
        // created, and its binder handed to the player, as on a device.
        Intent audioService = new Intent(this, ShudderAudioPlayerServiceV2.class);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(audioService, audioService.getComponent(),
                org.robolectric.Robolectric.setupService(ShudderAudioPlayerServiceV2.class).onBind(audioService));
    }

    /** Starts the stand-in on a free port and points the app's base URLs at it (read when the app starts). */
    public static PlatformServer startPlatform() throws IOException {
        PlatformServer server = new PlatformServer(0);
        server.start();
        String metadata = server.baseUrl("metadata");
        System.setProperty(ShudderApp.PLATFORM_URL_PROPERTY, metadata.substring(0, metadata.length() - "metadata/".length()));
        return server;
    }

    public static void stopPlatform(PlatformServer server) {
        System.clearProperty(ShudderApp.PLATFORM_URL_PROPERTY);
        server.stop();
    }

    /** Gives the app's network threads real time, then runs what they posted to the main thread. */
    public static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next screen that the app starts. */
    public static Intent awaitStarted() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no screen opened", next);
        return next;
    }

    /** Signs the user out as Settings does: the app's session and tokens outlive a test's application. */
    public static void signOut() {
        AccountRepository repository = ((ShudderApp) RuntimeEnvironment.getApplication()).getRepository();
        repository.clearSession();
        ((AuthCredentials) repository.getTokenStore()).clearCredentials();
    }
}
