package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.brightcove.player.edge.Catalog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Supplier;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java8.util.Optional;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.App;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.activity.LauncherActivity;
import platformserver.PlatformServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the TV app under Robolectric, as README.md says (mvn test -Dtest=TvStart), with optional
 * -Dsteps: steps split by ';', "click:TEXT" (on the shown view showing or described by TEXT, or the clickable view
 * holding it, as a touch goes), "type:TEXT=VALUE" into the field showing TEXT as text
 * or hint, "key:NAME" (a D-pad key: up, down, left, right, center, back or menu, sent to the
 * focused view as the device's input sends it), "wait:MS". The platform server stand-in runs on a
 * free port (-Dupgrade: its upgrade mode) and the app's base-URL settings point at it; with
 * -Dsubscriber=EMAIL that account is signed up, subscribed and signed in before the start. After
 * the start and after each step it leaves target/screens/tv-N.png
 * and tv-N.txt (the activity, the screen's text and the toast shown since the last step).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class TvStart {

    /**
     * Points the TV app's base URLs (its environment's URL map) and the player's Playback API at the
     * platform server, on a device with the Play Store's billing service.
     */
    public static void pointAppAt(PlatformServer server) {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "tv-device");
        Map<String, String> urls = App.getInstance().getEnvironmentManager().getCurrentEnvironment().getUrlsMap();
        for (String key : new String[]{App.AUTH_EXTERNAL_BASE_URL_KEY, App.DEVICE_REGISTRATION_BASE_URL_KEY,
                App.USER_BASE_URL_KEY, App.LOGIN_BY_CODE_BASE_URL_KEY}) {
            urls.put(key, server.baseUrl("auth"));
        }
        urls.put(App.METADATA_BASE_URL_KEY, server.baseUrl("metadata"));
        urls.put(App.PLAYLISTS_BASE_URL_KEY, server.baseUrl("playlist"));
        for (String key : new String[]{App.USER_MY_LIST_BASE_URL_KEY, App.USER_HEARTBEAT_BASE_URL_KEY,
                App.USER_CONTINUE_WATCHING_BASE_URL_KEY}) {
            urls.put(key, server.baseUrl("user"));
        }
        urls.put(App.STREAM_BASE_URL_KEY, server.baseUrl("entitlement"));
        urls.put(App.UPGRADE_BASE_URL_KEY, server.baseUrl("upgrade"));
        System.setProperty(Catalog.BASE_URL_PROPERTY, server.baseUrl("playback") + "v1");
        PlayStore.install(RuntimeEnvironment.getApplication());
    }

    /**
     * Gives the main thread's Rx scheduler the main looper's clock, as a device's share one: Rx
     * times its periodic ticks (Observable.interval) by the JVM's clock, which Robolectric's looper
     * doesn't follow, so under wait: steps each tick came a period later than the one before (the
     * welcome video's Skip, after 15 ticks of playback, never showed).
     */
    public static void clockMainThreadRxByTheLooper() {
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public long now(TimeUnit unit) {
                        return unit.convert(SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(run, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    private static PlatformServer platform;

    /**
     * The stand-in that the TV app's tests share, started once, since the app's singletons
     * (Repository, ApiClient) keep the base URLs that they were first built with; points the app
     * at it.
     */
    public static PlatformServer platform() throws IOException {
        if (platform == null) {
            platform = new PlatformServer(0);
            platform.start();
        }
        pointAppAt(platform);
        clockMainThreadRxByTheLooper();
        return platform;
    }

    /** Signs a new user up and, subscribed, in, through the calls that the auth screens make. */
    public static void signIn(PlatformServer server, String email) throws InterruptedException {
        Repository.getInstance().getAuthenticationManager().signUp(email, "secret123", "");
        awaitUser(false);
        server.grantSubscription(email, "monthly");
        Repository.getInstance().getAuthenticationManager().logIn(email, "secret123");
        awaitUser(true);
    }

    /**
     * Signs the user out, as the account menu does, and delivers the state that it posts: the
     * app's session outlives a test's application, and a state left undelivered reaches the next.
     */
    public static void signOut() {
        if (AuthStateManager.getInstance().getUser().isPresent()) {
            AuthStateManager.getInstance().logOut();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void awaitUser(boolean subscribed) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            Optional<User> user = AuthStateManager.getInstance().getUser();
            if (user.isPresent() && user.get().hasActiveSubscription() == subscribed) {
                return;
            }
        }
        throw new IllegalStateException("not signed in: " + AuthStateManager.getInstance().getState().getValue());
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

    /** The next screen that the app starts. */
    public static Intent nextStarted() throws InterruptedException {
        return await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void start() throws Exception {
        PlatformServer server = new PlatformServer(0);
        server.setUpgradeMode(System.getProperty("upgrade", "none"));
        server.start();
        pointAppAt(server);
        clockMainThreadRxByTheLooper();
        // A TV has no touch screen: its windows are out of touch mode, so its views take focus.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        String subscriber = System.getProperty("subscriber", "");
        if (!subscriber.isEmpty()) {
            // A user who has signed in before is past the first run's welcome.
            Repository.getInstance().setAlreadyRun();
            signIn(server, subscriber);
        }
        run("tv", open(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)));
        server.stop();
    }

    /**
     * Follows the screens that the launched activity opens, then the -Dsteps, leaving
     * target/screens/APP-N.png and APP-N.txt (with the toast shown since the last step) after the
     * start and after each step.
     */
    public static void run(String app, Activity activity) throws Exception {
        countBackgroundWork();
        activity = settle(activity);
        File dir = new File("target/screens");
        dir.mkdirs();
        int n = 0;
        save(activity, dir, app, n++, 0);
        String steps = System.getProperty("steps", "");
        for (String step : steps.isEmpty() ? new String[0] : steps.split(";")) {
            String[] parts = step.split(":", 2);
            int toasts = ShadowToast.shownToastCount();
            View dialog = dialog();
            View root = dialog != null ? dialog : activity.getWindow().getDecorView();
            switch (parts[0]) {
                case "click":
                    View view = find(root, parts[1], false);
                    while (!view.isClickable() && view.getParent() instanceof View) {
                        view = (View) view.getParent();
                    }
                    view.performClick();
                    break;
                case "type":
                    String[] field = parts[1].split("=", 2);
                    ((EditText) find(root, field[0], true)).setText(field[1]);
                    break;
                case "key":
                    key(root, parts[1]);
                    break;
                case "wait":
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(parts[1])));
                    break;
                default:
                    throw new IllegalArgumentException("unknown step " + step);
            }
            activity = settle(activity);
            save(activity, dir, app, n++, toasts);
        }
        RxJavaPlugins.setScheduleHandler(null);
    }

    /**
     * The app as a TV starts it (its windows out of touch mode, past the first run's welcome),
     * followed from the launcher to the screen that it opens.
     */
    public static Activity launch() throws InterruptedException {
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        Repository.getInstance().setAlreadyRun();
        return settle(open(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /** Presses D-pad keys one after the other on the showing screen, then settles. */
    public static Activity press(Activity activity, String... keys) throws InterruptedException {
        for (String name : keys) {
            View dialog = dialog();
            key(dialog != null ? dialog : activity.getWindow().getDecorView(), name);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        return settle(activity);
    }

    /** The app's Rx tasks that run now on its background threads (its network calls among them). */
    private static final AtomicInteger working = new AtomicInteger();

    /**
     * Counts the app's Rx tasks while they run off the main thread, for settle: a step's four
     * seconds of the looper's clock pass in two of real time, and on a busy machine a step ended
     * before a sign-up's calls had answered (the plan screen came a step late).
     */
    private static void countBackgroundWork() {
        RxJavaPlugins.setScheduleHandler(task -> () -> {
            if (Looper.getMainLooper().isCurrentThread()) {
                task.run();
                return;
            }
            working.incrementAndGet();
            try {
                task.run();
            } finally {
                working.decrementAndGet();
            }
        });
    }

    /** Closes the screens that settle opened, so that a test leaves none behind. */
    public static void closeScreens() {
        // The last is in front; those beneath it are stopped already.
        for (int i = 0; i < opened.size(); i++) {
            (i == opened.size() - 1 ? opened.get(i).pause().stop() : opened.get(i)).destroy();
        }
        opened.clear();
    }

    /** The screens that the app opened, oldest first. */
    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Starts a screen, as the app's startActivity does, in front of those that it opened. */
    public static Activity open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /**
     * Runs the looper (and gives the app's network threads real time; under the start runners its
     * clock stands while they work, up to ten seconds) until the app is idle, and follows the
     * activity that it started last, or the one beneath when it finishes; a finished screen behind
     * the front one is destroyed, as Android destroys it.
     */
    public static Activity settle(Activity activity) throws InterruptedException {
        for (int i = 0, waits = 0; i < 20; i++) {
            Thread.sleep(100);
            for (; working.get() > 0 && waits < 100; waits++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            destroyFinished(activity);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                activity = activity.isFinishing() ? back(activity) : activity;
                continue;
            }
            if (next.getComponent() == null) {
                // Another app's screen (the Play Store, a browser): the app stays where it is.
                System.out.println("opens outside the app: " + next);
                continue;
            }
            try {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                for (ActivityController<? extends Activity> screen : opened) {
                    if (screen.get() == activity) {
                        screen.pause().stop();
                    }
                }
                activity = open(type, next);
                destroyFinished(activity);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return activity;
    }

    /**
     * Destroys the finished screens behind the front one (stopped already), as Android does, unless
     * the app's host destroyed them first (PhoneTestApp does).
     */
    private static void destroyFinished(Activity front) {
        for (int i = opened.size() - 1; i >= 0; i--) {
            if (opened.get(i).get() != front && opened.get(i).get().isFinishing()) {
                ActivityController<? extends Activity> finished = opened.remove(i);
                if (!finished.get().isDestroyed()) {
                    finished.destroy();
                }
            }
        }
    }

    /** Closes a finished screen and brings the one beneath it back, as Back does. */
    private static Activity back(Activity finished) {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> screen = opened.get(i);
            if (screen.get() == finished) {
                screen.pause().stop().destroy();
                opened.remove(i);
            } else if (!screen.get().isFinishing()) {
                screen.restart().resume();
                return screen.get();
            }
        }
        return finished;
    }

    /**
     * Sends a D-pad key down and up to the window as the device's input does: past the input
     * method to the view tree (the activity's dispatchKeyEvent, then the focused view), and an
     * arrow that nothing handles moves the focus.
     */
    static void key(View root, String name) {
        String key = name.toUpperCase(Locale.ROOT);
        int code = KeyEvent.keyCodeFromString("KEYCODE_" + (key.equals("BACK") || key.equals("MENU") ? key : "DPAD_" + key));
        if (code == KeyEvent.KEYCODE_UNKNOWN) {
            throw new IllegalArgumentException("unknown key " + name);
        }
        // The key goes to the top window (the dialog showing, else the activity's), which the
        // window manager gives focus.
        if (!root.hasWindowFocus()) {
            root.getViewRootImpl().windowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
            root.getViewRootImpl().dispatchKeyFromIme(new KeyEvent(action, code));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View find(View view, String text, boolean field) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (!field && text.equalsIgnoreCase(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        if (view instanceof TextView && (!field || view instanceof EditText)) {
            TextView textView = (TextView) view;
            if (text.equalsIgnoreCase(String.valueOf(textView.getText())) || text.equalsIgnoreCase(String.valueOf(textView.getHint()))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, field);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void save(Activity activity, File dir, String app, int step, int toasts) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        View dialog = dialog();
        if (dialog != null) {
            // A dialog has its own window: drawn centred over the screen, its text after the screen's.
            canvas.translate((width - dialog.getWidth()) / 2f, (height - dialog.getHeight()) / 2f);
            dialog.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, app + "-" + step + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, app + "-" + step + ".txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            text(root, out);
            if (dialog != null) {
                out.println("(dialog)");
                text(dialog, out);
            }
            if (ShadowToast.shownToastCount() > toasts) {
                out.println("(toast)");
                out.println(ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Whether the screen, or the dialog showing over it, shows the text. */
    public static boolean shows(Activity activity, String text) {
        View dialog = dialog();
        ArrayList<View> found = new ArrayList<>();
        for (View root : new View[]{activity.getWindow().getDecorView(), dialog}) {
            if (root != null) {
                root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            }
        }
        return !found.isEmpty();
    }

    /** The window of the dialog, or of the popup (the phone's review form), showing over the screen, if one is. */
    private static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView().getRootView();
        }
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
    }

    private static void text(View view, PrintWriter out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
