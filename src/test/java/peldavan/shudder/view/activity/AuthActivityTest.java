/*
 * Drives the auth screens end to end against a local platform server that start() brings up before
 * each test. Accounts are made over plain HTTP as another device would make them. The screens are
 * walked with click and type, which find views by their exact shown text. Each outcome is read
 * from toasts, from the fragment in fragment_root, or from the next activity the app asks for.
 * Robolectric only records the activities the app starts, so next() and startAuthScreens() build
 * each one by hand from the recorded intent. signOut() closes the screens and undoes the sign-in
 * after every test.
 */
package peldavan.shudder.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.TvStart.await;
import static start.TvStart.idle;
import static start.TvStart.nextStarted;
import static start.TvStart.press;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.interceptor.AccessTokenAuthenticator;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.fragment.auth.ChoosePlanFragment;
import peldavan.shudder.view.fragment.auth.LandingFragment;
import peldavan.shudder.view.fragment.auth.LoginFragment;
import peldavan.shudder.view.fragment.auth.ShudderTvPaywallFragment;
import peldavan.shudder.view.fragment.auth.UpdatePasswordFragment;
import peldavan.shudder.view.fragment.auth.WelcomeFragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import platformserver.PlatformServer;
import start.TvStart;

/**
 * The TV app's auth screens as a user meets them from the app's start: the launcher registers the
 * device and opens the welcome video the first time, else the landing screen; the on-screen
 * keyboard types into the fields.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class AuthActivityTest {
    /**
     * The password every account made by signUpOnAnotherDevice gets; the keyboard tests type it,
     * or one character off it, to sign in.
     */
    private static final String PASSWORD = "secret12";

    /**
     * Set before each test and read for the base URLs of its auth and metadata services.
     */
    private PlatformServer server;

    @Before
    public void start() throws Exception {
        server = TvStart.platform();
    }

    @After
    public void signOut() throws InterruptedException {
        TvStart.closeScreens();
        TvStart.signOut();
    }

    @Test
    public void signsInOnTheKeyboardAndAnUnpaidHomeShowsItsPaywall() throws Exception {
        // The account is made over HTTP, so the TV meets only its sign-in, not its sign-up.
        signUpOnAnotherDevice("keyboard@example.com");
        AuthActivity auth = startAuthScreens();
        click(auth, "Log in");
        type(auth, "keyboard@example.com");
        click(auth, "Continue");
        // The first Continue takes the email on to the password step; the second, with nothing
        // typed, is answered with the invalid-password message.
        click(auth, "Continue");
        assertEquals(auth.getString(R.string.message_error_invalid_password), ShadowToast.getTextOfLatestToast());

        type(auth, "secret13");
        // Counted before the click so the wait below ends on the server's answer, not on the
        // earlier toast that is still the latest.
        int toasts = ShadowToast.shownToastCount();
        click(auth, "Continue");
        await(() -> ShadowToast.shownToastCount() > toasts ? true : null);
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());

        // ⌫ removes the last 3 of secret13, and the 2 typed after it makes secret12, the right
        // password.
        click(auth, "⌫");
        type(auth, "2");
        click(auth, "Continue");
        MainActivity home = (MainActivity) next(MainActivity.class);
        // The paywall sits among the child fragments of the home's fragment tagged "0". The lambda
        // answers null until that fragment and its paywall child exist, and await hands back the
        // paywall.
        Fragment paywall = await(() -> home.getSupportFragmentManager().findFragmentByTag("0") == null ? null
                : home.getSupportFragmentManager().findFragmentByTag("0").getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ShudderTvPaywallFragment).findFirst().orElse(null));
        // The unpaid user's paywall offers the store's plans.
        await(() -> find(paywall.requireView(), "$4.74"));
        assertShows(paywall.requireView(), "You have no active membership. Choose a plan and start your free trial.");
        assertShows(paywall.requireView(), "per month after your free trial, billed $5.99 every month");
    }

    @Test
    public void aSignedInUsersExpiredDeviceTokenIsRefreshedForTheRetry() throws Exception {
        TvStart.signIn(server, "device@example.com");
        Repository repository = Repository.getInstance();
        // A request as the app would send it with the device token, followed by the server's 401
        // whose subcode asks for a device refresh.
        Request sent = new Request.Builder().url(server.baseUrl("metadata") + "v2/layouts/shudder/homepage")
                .header("Authorization", "Bearer " + repository.getDeviceAccessToken()).build();
        Response expired = new Response.Builder().request(sent).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized")
                .body(ResponseBody.create(MediaType.get("application/json"),
                        "{\"message\":\"The token has expired\",\"subcode\":\"must_refresh_device\"}")).build();
        // The anonymous subclass hands the authenticator this repository. authenticate gets no
        // route, only the 401, and answers with the request to retry.
        Request retried = new AccessTokenAuthenticator() {
            @Override
            protected BaseRepository getRepository() {
                return repository;
            }
        }.authenticate(null, expired);
        // The retry carries a new device token, not the user's.
        assertNotEquals(sent.header("Authorization"), retried.header("Authorization"));
        // The header reads "Bearer header.payload.signature", so the second dot-separated part is
        // the token's payload. Java's URL decoder takes it without padding, and the decoded JSON
        // must name a device token.
        String claims = retried.header("Authorization").split("\\.")[1];
        assertTrue(new String(Base64.getUrlDecoder().decode(claims), StandardCharsets.UTF_8).contains("\"token_type\":\"device\""));
    }

    @Test
    public void aWrongPasswordUnderTheTvsStartShowsItsMessageOnOneSignInScreen() throws Exception {
        signUpOnAnotherDevice("wrong@example.com");
        // The screen TvStart.launch lands on must be the auth screens, or the cast fails.
        AuthActivity auth = (AuthActivity) TvStart.launch();
        click(auth, "Log in");
        type(auth, "wrong@example.com");
        click(auth, "Continue");
        type(auth, "secret13");
        click(auth, "Continue");
        // The launcher, finished once it opened the auth screens, takes the failed login for none of its own.
        assertSame(auth, TvStart.settle(auth));
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
        // The failed login leaves the login step in place rather than moving on.
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof LoginFragment);
    }

    @Test
    public void anAccountWithNoPasswordIsAskedToSetOne() throws Exception {
        AuthActivity auth = startAuthScreens();
        click(auth, "Log in");
        type(auth, "nopassword@example.com");
        click(auth, "Continue");
        // x only makes the password non-empty; the server's answer for this address, not the
        // password, leads to the update-password step.
        type(auth, "x");
        click(auth, "Continue");
        Fragment update = await(() -> auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof UpdatePasswordFragment
                ? auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) : null);
        assertShows(update.requireView(), auth.getString(R.string.tv_update_password_title));

        // OK on the update-password step goes back to the login step.
        click(auth, "OK");
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof LoginFragment);
    }

    @Test
    public void registersOnTheKeyboardAndBuysAPlanThatTheStoreRefuses() throws Exception {
        // Out of touch mode, views take focus as on a TV, so the D-pad center press below acts on
        // the focused plan.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        AuthActivity auth = startAuthScreens();
        click(auth, "Start free trial");
        type(auth, "register@example.com");
        click(auth, "Continue");
        type(auth, PASSWORD);
        click(auth, "Continue");

        ChoosePlanFragment plans = await(() -> auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root)
                instanceof ChoosePlanFragment ? (ChoosePlanFragment) auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) : null);
        // The store's plans, the annual one at its monthly share, with the trial's end (a week on).
        await(() -> find(plans.requireView(), "$4.74"));
        // $56.99 a year over twelve months is about $4.749, and the plan shows it as $4.74.
        assertShows(plans.requireView(), "per month after your free trial, billed $56.99 a year");
        assertShows(plans.requireView(), "$5.99");
        // The trial's end is the current time plus seven days, formatted as US month/day/two-digit
        // year the way the screen writes it.
        assertShows(plans.requireView(), "Choose a plan: your free trial ends on "
                + new SimpleDateFormat("MM/dd/yy", Locale.US).format(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7)));

        int toasts = ShadowToast.shownToastCount();
        // Center acts on whichever plan holds the focus when the plans first show.
        press(auth, "center");
        await(() -> ShadowToast.shownToastCount() > toasts ? true : null);
        assertEquals("Your purchase did not go through. Please try again.", ShadowToast.getTextOfLatestToast());
        // The account made during registration stays signed in though the purchase failed, and it
        // still has no subscription.
        assertTrue(AuthStateManager.getInstance().getUser().isPresent());
        assertFalse(AuthStateManager.getInstance().getUser().get().hasActiveSubscription());
    }

    @Test
    public void theReadmesRegistrationExampleRunAsWrittenShowsThePlansThenTheRefusalsToast() throws Exception {
        // The README's fifth TV example, its steps as written, through the start runner.
        Matcher example = Pattern.compile("-Dtest=TvStart \"-Dsteps=(wait:61000;click:Start free trial;[^\"]*)\"")
                .matcher(new String(Files.readAllBytes(Paths.get("README.md")), "UTF-8"));
        // The README must hold the example; group(1) is its steps string, from wait:61000 up to
        // the closing quote.
        assertTrue(example.find());
        InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
        // TvStart.run reads the steps from this property. Clearing it in finally keeps it from
        // leaking into later tests even when the run throws.
        System.setProperty("steps", example.group(1));
        try {
            TvStart.run("tv", TvStart.open(LauncherActivity.class, new Intent(Intent.ACTION_MAIN)));
        } finally {
            System.clearProperty("steps");
        }
        // The screen after the last Continue shows the plans; Center there starts the purchase that
        // the store refuses, and the runner's text names the toast that says so.
        int last = example.group(1).split(";").length;
        // The runner's screen files are read by step count: with seven steps, tv-6.txt shows the
        // plans and tv-7.txt holds the screen after the last step.
        assertTrue(Files.readAllLines(Paths.get("target/screens/tv-" + (last - 1) + ".txt")).stream()
                .anyMatch(line -> line.startsWith("Choose a plan: your free trial ends on")));
        List<String> refused = Files.readAllLines(Paths.get("target/screens/tv-" + last + ".txt"));
        // The last two lines of the final screen's text are the toast marker and then the refusal.
        assertEquals(Arrays.asList("(toast)", "Your purchase did not go through. Please try again."),
                refused.subList(refused.size() - 2, refused.size()));
    }

    @Test
    public void forgotPasswordTellsWhatBecameOfTheEmailSent() throws Exception {
        signUpOnAnotherDevice("forgot@example.com");
        AuthActivity auth = startAuthScreens();
        click(auth, "Log in");
        click(auth, "Forgot password?");
        // With the field empty, the toast is read straight after the click's idle, with no wait
        // for a new one.
        click(auth, "Submit");
        assertEquals("No reset email was sent to “”. Check the email address and try again.", ShadowToast.getTextOfLatestToast());

        type(auth, "forgot@example.co");
        assertEquals("No reset email was sent to “forgot@example.co”. Check the email address and try again.", submit(auth));
        type(auth, "m");
        assertEquals("We sent an email to forgot@example.com with a link to reset your password.", submit(auth));
        // After an email is sent, the screen returns to the login step.
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof LoginFragment);
    }

    @Test
    public void aCodeShownOnTheTvIsSignedInFromASecondDevice() throws Exception {
        signUpOnAnotherDevice("code@example.com");
        AuthActivity auth = startAuthScreens();
        click(auth, "Log in with a code");
        // The code view shows only once the screen has its code; await hands back the view when it
        // does.
        TextView code = await(() -> auth.findViewById(R.id.text_code).isShown() ? (TextView) auth.findViewById(R.id.text_code) : null);

        // The second device authorizes the TV's code with the account's email and password, sent
        // in the query as given; 204 is HTTP success with no body.
        HttpURLConnection authorize = post(server.baseUrl("auth") + "v1/shudder/authorize-code?code=" + code.getText()
                + "&userEmail=code@example.com&password=" + PASSWORD, null);
        assertEquals(204, authorize.getResponseCode());
        // Once the code is authorized, the TV opens the home with no further input from the test.
        next(MainActivity.class);
        assertEquals("code@example.com", AuthStateManager.getInstance().getUser().get().getEmail());
    }

    @Test
    public void theFirstStartShowsTheWelcomeVideoWhoseSkipOpensTheLanding() throws Exception {
        // No setAlreadyRun here, so this is the app's first run and the auth screens open on the
        // welcome video.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        AuthActivity auth = (AuthActivity) next(AuthActivity.class);
        // The launcher is taken down once it has handed on, as in startAuthScreens.
        launcher.pause().stop().destroy();
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof WelcomeFragment);
        // The video's details arrive asynchronously, and the welcome step must stay in place while
        // they load.
        await(() -> Repository.getInstance().getFullVideo().getValue() != null
                && "Welcome".equals(Repository.getInstance().getFullVideo().getValue().getTitle()) ? true : null);
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof WelcomeFragment);

        // Skip shows after 15 seconds of playback, a button over the video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(17));
        // Seventeen seconds clear the fifteen-second mark with room for the work posted at that
        // moment to run.
        View skip = auth.findViewById(R.id.button_skip);
        assertTrue(skip.isShown());
        // The button is less than half the player's width, so it sits over the video rather than
        // filling the row.
        assertTrue(skip.getWidth() < auth.findViewById(R.id.player).getWidth() / 2);
        click(auth, "Skip");
        assertTrue(auth.getSupportFragmentManager().findFragmentById(R.id.fragment_root) instanceof LandingFragment);
    }

    /** Creates an account as the phone app would, over HTTP. */
    private void signUpOnAnotherDevice(String email) throws IOException {
        // post only opens the connection; reading a header or the response code sends the request.
        // The register answer carries the device token in x-api-device-token, and that token
        // authorizes creating the user.
        HttpURLConnection device = post(server.baseUrl("auth") + "v1/register", null);
        String token = device.getHeaderField("x-api-device-token");
        // Email and password go into the query string unencoded, as given; 201 means the account
        // was created.
        HttpURLConnection user = post(server.baseUrl("auth") + "v3/users?email=" + email + "&password=" + PASSWORD, token);
        assertEquals(201, user.getResponseCode());
    }

    /** Submits the forgot-password screen's email and waits for the answer. */
    private static CharSequence submit(AuthActivity auth) throws InterruptedException {
        // Counting first makes the wait end on this Submit's toast, even when the previous toast
        // had the same text.
        int toasts = ShadowToast.shownToastCount();
        click(auth, "Submit");
        await(() -> ShadowToast.shownToastCount() > toasts ? true : null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static HttpURLConnection post(String url, String token) throws IOException {
        // Opens a POST with no body that presents itself as a device with id phone and adds a
        // bearer token when one is given. Nothing is sent until the caller reads the response.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("X-DEVICE-ID", "phone");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        return connection;
    }

    /**
     * Starts the app as on a device: the launcher goes once it has opened the auth screens, and
     * they show when the bumper over them has gone.
     */
    private static AuthActivity startAuthScreens() throws InterruptedException {
        // Marks the first run as past, so the auth screens open on landing rather than the welcome
        // video.
        Repository.getInstance().setAlreadyRun();
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        // The launcher's startActivity is only recorded, so its intent is taken and built into the
        // auth screens by hand.
        Intent next = nextStarted();
        launcher.pause().stop().destroy();
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class, next).setup();
        // The auth screens start the bumper as they are created. The test checks that the bumper
        // was asked for but never builds it.
        assertEquals(BumperActivity.class.getName(), shadowOf(auth.get()).getNextStartedActivity().getComponent().getClassName());
        // Stopping and restarting stands in for the bumper covering the auth screens and then
        // going away, which is when they show.
        auth.pause().stop().restart().start().resume();
        // Runs the work queued by resume so the landing shows before the activity is returned.
        idle();
        return auth.get();
    }

    /** The next screen that the app opens, which must be of the given type. */
    private static Activity next(Class<? extends Activity> type) throws InterruptedException {
        Intent next = nextStarted();
        // Fails if the app started any other screen; the activity is then built from the app's own
        // intent, extras included.
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Presses the shown view with the text, or the clickable view holding it. */
    private static void click(FragmentActivity activity, String text) throws InterruptedException {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("nothing shows " + text, view);
        // The text may sit in a label inside a clickable row or button, so the loop climbs to the
        // first clickable ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the main looper's queued work so the click's effect shows before the next step.
        idle();
    }

    /** Types the text key by key on the keyboard that the screen shows. */
    private static void type(FragmentActivity activity, String text) throws InterruptedException {
        // Only the keyboard of the step in fragment_root is searched, so keys of another screen
        // left in the window cannot match.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_root);
        View keyboard = screen.requireView().findViewById(R.id.keyboard);
        for (char key : text.toCharArray()) {
            // Each character must be some key's whole label, and every find starts again from the
            // keyboard's root.
            find(keyboard, String.valueOf(key)).performClick();
        }
        idle();
    }

    private static void assertShows(View root, String text) {
        assertNotNull("nothing shows " + text, find(root, text));
    }

    private static View find(View view, String text) {
        // isShown is false for a view hidden itself or by any ancestor, so hidden branches are
        // skipped whole.
        if (!view.isShown()) {
            return null;
        }
        // The whole text must match, case included: "Log in" does not find "Log in with a code".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order, so the first match in layout order wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
