/*
 * Follows home-screen links through the chain of screens they open: launch builds the launcher
 * with a VIEW intent for a path, and follow waits for the next screen of an expected class, closes
 * the screen it came from and opens the new one. Every intent that follow opens is first written
 * to a Parcel and read back. Live controllers are kept in one list, which follow prunes and the
 * teardown empties. started drains the app's queue of started intents, so each call sees only
 * starts that no earlier call has read.
 */
package peldavan.shudder.deeplinks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static start.TvStart.idle;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.R;
import peldavan.shudder.view.activity.DetailsActivity;
import peldavan.shudder.view.activity.LauncherActivity;
import peldavan.shudder.view.activity.MainActivity;
import peldavan.shudder.view.activity.VideoPlayerActivity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import platformserver.PlatformServer;
import start.TvStart;

/**
 * A signed-in user opens the app from a link, as the home screen hands it to the launcher: an open
 * link shows its title's details, a play link plays it. Each screen's intent is packed and read
 * back on its way, as the system does with a real intent's extras.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class DeepLinkTest {

    /**
     * Screens still open; follow removes each screen it closes, and teardown destroys whatever is
     * left.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void signOut() {
        // Screens are destroyed before sign-out, so none of them is still running when the session
        // ends.
        for (ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        TvStart.signOut();
    }

    @Test
    public void openLinkShowsDetailsAndPlayLinkPlays() throws Exception {
        PlatformServer server = TvStart.platform();
        TvStart.signIn(server, "deeplink@example.com");

        // Launcher, then main screen, then details; each follow closes the screen before it.
        Activity details = follow(follow(launch("movie-m-hollow"), MainActivity.class), DetailsActivity.class);
        ArrayList<View> title = new ArrayList<>();
        // Polls up to 100 idle passes, because the title appears only once the details content has
        // loaded.
        for (int i = 0; i < 100 && title.isEmpty(); i++) {
            idle();
            details.getWindow().getDecorView().findViewsWithText(title, "The Hollow Orchard", View.FIND_VIEWS_WITH_TEXT);
        }
        assertFalse("the details show no title", title.isEmpty());
        // started consumes the queued intents, so the play-link check below sees only the starts
        // that come after this point.
        assertFalse(started(VideoPlayerActivity.class));

        // The same chain, with the play action added to the link's path.
        follow(follow(launch("movie-m-hollow/action-play"), MainActivity.class), DetailsActivity.class);
        boolean playing = false;
        for (int i = 0; i < 100 && !playing; i++) {
            idle();
            playing = started(VideoPlayerActivity.class);
        }
        assertTrue("the play link started no playback", playing);
    }

    @Test
    public void aSeasonPlayLinkShowsItsEpisodeOnTheButtonOnReturn() throws Exception {
        TvStart.signIn(TvStart.platform(), "deeplink-season@example.com");

        Activity details = follow(follow(launch("series-s-ward/season-1/action-play"), MainActivity.class), DetailsActivity.class);
        boolean playing = false;
        for (int i = 0; i < 100 && !playing; i++) {
            idle();
            playing = started(VideoPlayerActivity.class);
        }
        assertTrue("the play link started no playback", playing);
        // Back from the player.
        opened.get(opened.size() - 1).pause().stop().restart().resume();
        idle();

        // The season-1 play link should leave the play button naming the first episode of that
        // season.
        assertEquals("Play S1 E1", ((TextView) details.findViewById(R.id.btn_play)).getText().toString());
    }

    private Activity launch(String path) {
        return open(LauncherActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("tvhomescreenchannels://peldavan.shudder.homechannel/" + path)));
    }

    private Activity open(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    /** Waits for the screen of the given type that the activity starts, closes the activity and opens that screen. */
    private Activity follow(Activity from, Class<? extends Activity> type) throws InterruptedException {
        // Each pass checks the app's queue first and then the source activity's own queue. An
        // intent for any other class is read and dropped, so only a match ends the wait.
        for (int i = 0; i < 200; i++) {
            idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(from).getNextStartedActivity();
            }
            if (next != null && next.getComponent().getClassName().equals(type.getName())) {
                for (ActivityController<?> screen : opened) {
                    if (screen.get() == from) {
                        screen.pause().stop().destroy();
                        // The loop breaks right after the removal, so the for-each never goes on
                        // over a list it has just changed.
                        opened.remove(screen);
                        break;
                    }
                }
                return open(type, parcelled(next));
            }
        }
        // Reached only after 200 idle passes with no start of the expected class.
        throw new AssertionError(from.getClass().getSimpleName() + " opened no " + type.getSimpleName());
    }

    private static boolean started(Class<? extends Activity> type) {
        Intent next;
        // Reads queued intents until the first one that matches; any non-matching intents read
        // before it are gone.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(type.getName())) {
                return true;
            }
        }
        return false;
    }

    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The parcel is rewound to its start so the read begins where the write began.
        parcel.setDataPosition(0);
        Intent read = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // Lets the read-back intent unpack the app's Parcelable extras with the test's class
        // loader.
        read.setExtrasClassLoader(DeepLinkTest.class.getClassLoader());
        return read;
    }
}
