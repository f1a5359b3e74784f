package peldavan.shudder.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.TvStart.press;
import static start.TvStart.shows;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;

import android.app.Activity;
import android.os.Looper;

import com.brightcove.player.view.BaseVideoView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.stream.Stream;

import platformserver.PlatformServer;
import start.TvStart;

/**
 * The TV app's players from its start, each playing through the Brightcove stand-in fed by the
 * platform stand-in's Playback API: a title on demand (whose heartbeats bring it to Continue
 * Watching), each live channel, and a guest's free preview; a lapsed subscriber's play opens the
 * account status screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class VideoPlayerActivityTest {
    private static int users;

    @After
    public void signOut() {
        TvStart.closeScreens();
        TvStart.signOut();
    }

    @Test
    public void aTitleLeftPartWayShowsInContinueWatching() throws Exception {
        Activity main = signedIn();
        main = press(main, "back", "right", "center");
        assertFalse(shows(main, "Continue Watching"));

        Activity player = press(press(main, "down", "center"), "center");
        assertEquals(VideoPlayerActivity.class, player.getClass());
        play();
        assertTrue(position(player) > 10_000);

        // Back hides the controls, then leaves the player.
        main = press(player, "back", "back");
        assertEquals(MainActivity.class, main.getClass());
        // The row fills once the title's metadata has come in.
        for (int i = 0; i < 5 && !shows(main, "Continue Watching"); i++) {
            main = TvStart.settle(main);
        }
        assertTrue("no Continue Watching", shows(main, "Continue Watching"));
    }

    @Test
    public void theLiveChannelPlaysOnTheTvTab() throws Exception {
        Activity main = signedIn();
        // The stand-in's channel plays its schedule by the clock: one of its titles is on now.
        assertTrue(shows(main, "Now playing"));
        assertTrue(Stream.of("Static Lullaby", "Admissions", "Ward Nine", "Bonefire Night", "The Hollow Orchard").anyMatch(title -> shows(main, title)));
        // Right moves to the next channel, which plays its own schedule.
        Activity ghoulLog = press(main, "right");
        assertTrue(Stream.of("The Lantern", "Rounds", "The Ferryman", "Readmission").anyMatch(title -> shows(ghoulLog, title)));
        Activity slashics = press(ghoulLog, "right");
        assertTrue(Stream.of("Bonefire Night", "Tidewater").anyMatch(title -> shows(slashics, title)));
        long position = position(slashics);
        play();
        assertTrue(position(slashics) > position);
    }

    @Test
    public void aGuestWatchesAFreePreviewFromTheLanding() throws Exception {
        TvStart.platform();
        Activity landing = TvStart.launch();
        // Past the landing's buttons to its first free title.
        Activity player = press(landing, "down", "down", "down", "down", "center");
        assertEquals(FreeVideoPlayerActivity.class, player.getClass());
        play();
        assertTrue(position(player) > 0);
    }

    @Test
    public void aLapsedSubscribersLiveChannelOpensTheAccountStatus() throws Exception {
        PlatformServer server = TvStart.platform();
        TvStart.signIn(server, "lapsed@example.com");
        server.endSubscription("lapsed@example.com");
        Repository.getInstance().setTutorialAlreadyRun();
        // The TV tab plays the live channel: the user's data, fetched first, shows the subscription
        // lapsed, so no entitlement is asked and the player sends the user to the account status.
        Activity status = TvStart.launch();
        assertEquals(CheckAccountStatusActivity.class, status.getClass());
        assertTrue(shows(status, "Your subscription has lapsed"));
    }

    private static Activity signedIn() throws Exception {
        TvStart.signIn(TvStart.platform(), "viewer" + ++users + "@example.com");
        Repository.getInstance().setTutorialAlreadyRun();
        return TvStart.launch();
    }

    /** Lets the player play for a while, with the network's answers coming in. */
    private static void play() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Where the screen's player is, in milliseconds. */
    private static long position(Activity activity) {
        return ((BaseVideoView) activity.findViewById(R.id.player)).getCurrentPositionLong();
    }
}
