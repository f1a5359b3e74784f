package start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.FirebaseApp;
import com.ixtedex.R;
import com.ixtedex.shudder.ui.player.ShudderAudioPlayerServiceV2;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.penthera.provider.ShudderContentProvider;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.featured.FeaturedAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import auth.AuthCredentials;
import platformserver.PlatformServer;

/**
 * The phone app as a device starts it: there, the manifest's providers start before the
 * Application's onCreate (Firebase's start-up provider initializes Firebase, the download SDK's
 * provider names its authority); Robolectric starts no provider first.
 * Beside it, what the phone app's tests and start share: the platform server stand-in the app is
 * pointed at, the wait for the next screen, a new account's registration and sign-in, finding and
 * clicking what a screen shows, and the sign-out between tests.
 */
public class PhoneTestApp extends ShudderApp {
    @Override
    public void onCreate() {
        // A device's new process starts without the last one's statics: the preferences singleton
        // takes this application's file, as a test's new application has a new one.
        ReflectionHelpers.setField(UserPreferences.getInstance(), "preferences", null);
        FirebaseApp.initializeApp(this);
        Robolectric.setupContentProvider(ShudderContentProvider.class);
        super.onCreate();
        // Nor does it create a service that the app binds to: the player's audio service is
        // created, and its binder handed to the player, as on a device.
        Intent audioService = new Intent(this, ShudderAudioPlayerServiceV2.class);
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(audioService, audioService.getComponent(),
                org.robolectric.Robolectric.setupService(ShudderAudioPlayerServiceV2.class).onBind(audioService));
        registerActivityLifecycleCallbacks(new Finisher());
        PlayStore.install(this);
    }

    /**
     * What a device does with the activities that the app finishes, where Robolectric keeps them:
     * a start with FLAG_ACTIVITY_CLEAR_TASK finishes the others, and a finished one is destroyed
     * once the next one shows.
     */
    private static class Finisher implements ActivityLifecycleCallbacks {
        private final List<Activity> alive = new ArrayList<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if ((activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                alive.forEach(Activity::finish);
            }
            alive.add(activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            for (Activity finished : alive) {
                if (finished != activity && finished.isFinishing()) {
                    new Handler(Looper.getMainLooper()).post(() -> destroy(finished));
                }
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            alive.remove(activity);
        }

        private static void destroy(Activity activity) {
            Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
            Lifecycle.State state = ((LifecycleOwner) activity).getLifecycle().getCurrentState();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) {
                instrumentation.callActivityOnPause(activity);
            }
            if (state.isAtLeast(Lifecycle.State.STARTED)) {
                instrumentation.callActivityOnStop(activity);
            }
            if (state != Lifecycle.State.DESTROYED) {
                instrumentation.callActivityOnDestroy(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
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

    /**
     * Signs a new account up (password secret123) as the registration screen does, which signs it
     * in; gives the screen that the registration opens.
     */
    public static Intent register(String email) throws InterruptedException {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText(email);
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        register.findViewById(R.id.registration_button).performClick();
        return awaitStarted();
    }

    /** Registers a new account, gives it a subscription (as only a test may) and opens the main screen. */
    public static Activity signInSubscribed(PlatformServer server, String email) throws InterruptedException {
        register(email);
        server.grantSubscription(email, "monthly");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Types the email and password into the login screen, lets its field checks run, and signs in. */
    public static void signIn(Activity login, String email, String password) throws InterruptedException {
        ((TextView) login.findViewById(R.id.email_username_input)).setText(email);
        ((TextView) login.findViewById(R.id.password_input)).setText(password);
        for (int i = 0; i < 14; i++) {
            idle();
        }
        login.findViewById(R.id.sign_in_button).performClick();
    }

    /** The first view under root that shows the text, once one shows. */
    public static View find(View root, String text) throws InterruptedException {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < 100 && views.isEmpty(); i++) {
            idle();
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue("no " + text, !views.isEmpty());
        return views.get(0);
    }

    /** The first view on the screen that shows the text, once one shows. */
    public static View find(Activity activity, String text) throws InterruptedException {
        return find(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the view, or the clickable view holding it, and runs what the click posted. */
    public static void click(View view) throws InterruptedException {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Clicks the view on the screen that shows the text, or the clickable view holding it, once it shows. */
    public static void click(Activity activity, String text) throws InterruptedException {
        click(find(activity, text));
    }

    /** The view with the id once it is shown (after a while, as it is then). */
    public static <T extends View> T awaitShown(Activity activity, int id) throws InterruptedException {
        T view = null;
        for (int i = 0; i < 100 && (view == null || !view.isShown()); i++) {
            idle();
            view = activity.findViewById(id);
        }
        return view;
    }

    /** The titles in the home screen's row with the headline, none when it has no such row. */
    public static List<String> homeRow(Activity main, int headline) {
        List<String> titles = new ArrayList<>();
        RecyclerView rows = main.findViewById(R.id.featured_recycler_view);
        for (HomePageItem row : ((FeaturedAdapter) rows.getAdapter()).getItems()) {
            if (row != null && main.getString(headline).equals(row.headline)) {
                row.videos.forEach(video -> titles.add(video.getTitle()));
            }
        }
        return titles;
    }

    /** Signs the user out as Settings does: the app's session and tokens outlive a test's application. */
    public static void signOut() {
        AccountRepository repository = ((ShudderApp) RuntimeEnvironment.getApplication()).getRepository();
        repository.clearSession();
        ((AuthCredentials) repository.getTokenStore()).clearCredentials();
    }
}
