package start;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.Supplier;

import platformserver.PlatformServer;

/**
 * What the TV app's tests share: one platform server stand-in for the run, since the TV app builds
 * its API clients once (ApiClient's single instance) from the base URLs it has at their first use,
 * and the waits for the app.
 */
public final class TvTestApp {
    private static PlatformServer server;

    private TvTestApp() {
    }

    /** The stand-in, started on a free port at the first call; the app's base URLs point at it. */
    public static synchronized PlatformServer platform() throws IOException {
        if (server == null) {
            server = new PlatformServer(0);
            server.start();
        }
        TvStart.pointAppAt(server);
        return server;
    }

    /** Gives the app's network threads real time, then runs what they posted to the main thread. */
    public static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app run until it gives what is asked (not null). */
    public static <T> T await(Supplier<T> what) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            T found = what.get();
            if (found != null) {
                return found;
            }
        }
        throw new AssertionError("the app did not get there");
    }
}
