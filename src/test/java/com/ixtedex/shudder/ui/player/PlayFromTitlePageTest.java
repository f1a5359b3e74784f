/*
 * Drives the phone app end to end under Robolectric against one platform server shared by the
 * whole class. Each test signs a user in, or registers one and signs out, then opens a title from
 * the home screen's featured row and presses play. It then builds the player activity from the
 * intent the app started. Asynchronous results are awaited by calling idle up to 100 times until a
 * condition holds, then asserted once, so a slow result fails the assertion instead of hanging.
 * The server is started before all tests and stopped after them, and signOut runs after each test.
 */
package com.ixtedex.shudder.ui.player;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static start.PhoneTestApp.homeRow;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static start.PhoneTestApp.signIn;
import static start.PhoneTestApp.signInSubscribed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.player.BasePlayerActivity;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.LoginActivity;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import app.common.JsonUtils;
import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A guest's play on a title page asks them to sign in, and then plays. A subscribed user plays from a title page. A film left part-way shows in Continue Watching on
 * the home screen; an episode left part-way is offered for resuming on its series' page; an episode
 * played near its end offers the next one, which plays when clicked;
 * the audio service holds the player's notification, which names the episode that plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class PlayFromTitlePageTest {
    /**
     * Set once in startServer and released in stopServer; every test and the play helper's flows
     * talk to this same instance.
     */
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PhoneTestApp.startPlatform();
    }

    @AfterClass
    public static void stopServer() {
        PhoneTestApp.stopPlatform(server);
    }

    /**
     * Runs after each test, pass or fail, so a session signed in by one test does not carry into
     * the next test's start.
     */
    @After
    public void signOut() {
        PhoneTestApp.signOut();
    }

    @Test
    public void filmLeftPartWayShowsInContinueWatching() throws InterruptedException {
        Activity main = signInSubscribed(server, "watcher@example.com");
        // The returned controller is what lets the test drive the player's lifecycle afterwards.
        ActivityController<? extends Activity> player = play(main, "Static Lullaby");
        Player exoPlayer = ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
        // seekTo takes milliseconds, so this moves playback ten minutes into the film.
        exoPlayer.seekTo(600_000);
        // The player is paused, stopped and destroyed in that order, as Android would end it; the
        // home row checked next must then hold the film's progress.
        player.pause().stop().destroy();

        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Starts empty so the loop runs; each pass idles and rereads the Continue Watching row,
        // stopping at the first non-empty result or after 100 passes.
        List<String> titles = List.of();
        for (int i = 0; i < 100 && titles.isEmpty(); i++) {
            idle();
            titles = homeRow(home, R.string.continue_watching);
        }
        // Comparing the list's toString means the row must hold exactly this one title: a second
        // title would give "[Static Lullaby, …]" and fail.
        assertEquals("[Static Lullaby]", titles.toString());
    }

    @Test
    public void episodeNearItsEndOffersTheNextOne() throws InterruptedException {
        Activity main = signInSubscribed(server, "binger@example.com");
        ActivityController<? extends Activity> player = play(main, "Ward Nine");
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until the player's notification has been posted, idling up to 100 times.
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            idle();
        }
        // get(0) reads the first posted notification, which must be the player's.
        Bundle playing = shadowOf(notifications).getAllNotifications().get(0).extras;
        // Title and text joined with ": " must read "Ward Nine: Admissions", so the title names
        // the series and the text names the episode.
        assertEquals("Ward Nine: Admissions", playing.getString(Notification.EXTRA_TITLE) + ": " + playing.getString(Notification.EXTRA_TEXT));

        // The VIDEO extra holds the episode as JSON; its duration is in seconds and is multiplied
        // by 1000L in long arithmetic to get ExoPlayer milliseconds, e.g. 1800 s gives 1_800_000
        // ms.
        long end = JsonUtils.fromJson(player.getIntent().getStringExtra("VIDEO"), Video.class).getDuration() * 1000L;
        Player exoPlayer = ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
        // Twenty seconds before the end; the up-next view must appear here, with its countdown
        // reading 10.
        exoPlayer.seekTo(end - 20_000);
        UpNextView upNext = player.get().findViewById(R.id.up_next_view);
        for (int i = 0; i < 100 && !upNext.isShown(); i++) {
            idle();
        }
        assertEquals("Rounds", ((TextView) upNext.findViewById(R.id.up_next_title)).getText().toString());
        assertEquals("Next episode in 10", ((TextView) upNext.findViewById(R.id.up_next_countdown)).getText().toString());

        // Ten seconds later the countdown has run out: the next episode plays, in the same player.
        exoPlayer.seekTo(end - 10_000);
        // Seeking ten seconds later ends the countdown; awaitStarted returns the intent the player
        // started for the next episode.
        Intent next = awaitStarted();
        assertEquals("Rounds", JsonUtils.fromJson(next.getStringExtra("VIDEO"), Video.class).getTitle());
        // The intent is delivered to the existing player with newIntent instead of building a new
        // activity, which checks that the same player switches episodes.
        player.newIntent(next);
        assertEquals("Rounds", ((BasePlayerActivity) player.get()).getCurrentVideoInfo().getVideo().getTitle());
        // Once the next episode is loaded the up-next view must be hidden again.
        assertTrue(!upNext.isShown());
        // The notification may update after the player does, so this polls until its text names
        // the new episode.
        for (int i = 0; i < 100 && !"Rounds".equals(shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT)); i++) {
            idle();
        }
        assertEquals("Rounds", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void episodeLeftPartWayIsResumedFromItsSeriesPage() throws InterruptedException {
        Activity main = signInSubscribed(server, "returner@example.com");
        ActivityController<? extends Activity> player = play(main, "Ward Nine");
        ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer().seekTo(600_000);
        // The player was opened over main, so after it is destroyed main shows the series page
        // again.
        player.pause().stop().destroy();
        TextView play = main.findViewById(R.id.play_btn);
        // The play button relabels only after the saved progress comes back, so this polls for
        // "Resume S1 E1".
        for (int i = 0; i < 100 && !"Resume S1 E1".equals(play.getText().toString()); i++) {
            idle();
        }
        assertEquals("Resume S1 E1", play.getText().toString());
    }

    @Test
    public void guestsPlayAsksToSignInThenPlays() throws InterruptedException {
        // Registers and subscribes the account, then signs out, so the launch below runs as a
        // guest who can later sign in to a subscribed account.
        register("guest@example.com");
        server.grantSubscription("guest@example.com", "monthly");
        PhoneTestApp.signOut();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // Explore on the guest landing opens the main screen without signing in; its intent is
        // awaited and built next.
        Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get().findViewById(R.id.btn_explore).performClick();
        ActivityController<MainActivity> guest = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup();
        click(find(guest.get().findViewById(R.id.featured_recycler_view), "The Hollow Orchard"));
        awaitShown(guest.get(), R.id.play_btn).performClick();
        // Idles once so the play press has shown the paywall dialog, found by its "paywall" tag,
        // whose login text opens the login screen.
        idle();
        ((DialogFragment) guest.get().getSupportFragmentManager().findFragmentByTag("paywall")).requireView().findViewById(R.id.login_text).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted()).setup().get();
        // The guest's main screen is paused and stopped as it would be when the login screen
        // covers it.
        guest.pause().stop();

        // Signed in, the main screen opens anew over the guest's, and plays what the guest chose.
        signIn(login, "guest@example.com", "secret123");
        // After sign-in a new main screen is built from the started intent; it starts the player
        // itself, so the next awaitStarted returns the player's intent.
        Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup();
        assertEquals("The Hollow Orchard", JsonUtils.fromJson(awaitStarted().getStringExtra("VIDEO"), Video.class).getTitle());
    }

    /** Opens the title's page from the home screen's heroes, plays it and opens the player that it starts. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> play(Activity main, String title) throws InterruptedException {
        click(find(main.findViewById(R.id.featured_recycler_view), title));
        awaitShown(main, R.id.play_btn).performClick();
        // The activity class comes from the started intent rather than a fixed class, so whichever
        // player createPlayerIntent picks is the one built.
        Intent intent = awaitStarted();
        try {
            // The unchecked cast of Class.forName's result is why the method suppresses that
            // warning; setup runs the player through create, start and resume.
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded fails the test instead of throwing a checked
            // exception to callers.
            throw new AssertionError(e);
        }
    }
}
