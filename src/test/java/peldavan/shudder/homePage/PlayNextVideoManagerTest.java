/*
 * Records a part-way watch on the platform with a heartbeat, then opens the main screen and polls
 * the content resolver's recorded inserts for Watch Next programs. The first test checks the title
 * and the saved position. The second puts a provider on the TV authority whose query always throws
 * a SecurityException. It waits until that refusal has happened, removes the provider, resumes the
 * main screen, and expects a Watch Next insert to appear.
 */
package peldavan.shudder.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.view.activity.MainActivity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;

import platformserver.PlatformServer;
import start.TvStart;

/**
 * The home screen's Play Next row: a signed-in user has left a film part-way (its player's
 * heartbeat), and when the app's main screen loads the user's history, the film is written to the
 * TV provider's Watch Next programs with where it was left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class PlayNextVideoManagerTest {

    @After
    public void signOut() {
        TvStart.signOut();
    }

    @Test
    public void titlesLeftPartWayAreWrittenToWatchNext() throws Exception {
        PlatformServer server = TvStart.platform();
        TvStart.signIn(server, "playnext@example.com");
        // blockingFirst waits for the platform's reply, so the history holds the film before the
        // main screen loads it. The 600 here is the position in seconds, which becomes 600000
        // milliseconds in the check below.
        Repository.getInstance().getUserApiManager().heartbeat("m-tidewater", 600, 6120).blockingFirst();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowContentResolver provider = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        List<String> titles = new ArrayList<>();
        // Stops on the first pass that finds a Watch Next insert; the assertion then expects
        // exactly one such row.
        for (int i = 0; i < 200 && titles.isEmpty(); i++) {
            TvStart.idle();
            for (ShadowContentResolver.InsertStatement insert : provider.getInsertStatements()) {
                if (insert.getUri().equals(TvContract.WatchNextPrograms.CONTENT_URI)) {
                    titles.add(insert.getContentValues().getAsString(TvContract.WatchNextPrograms.COLUMN_TITLE) + " at "
                            + insert.getContentValues().getAsLong(TvContract.WatchNextPrograms.COLUMN_LAST_PLAYBACK_POSITION_MILLIS));
                }
            }
        }
        // The screen is destroyed before the assertion, so a failed check leaves no live screen
        // behind.
        main.pause().stop().destroy();
        assertEquals(List.of("Tidewater at 600000"), titles);
    }

    @Test
    public void aProviderThatRefusedTheAppOnceStillGetsTheNextUpdate() throws Exception {
        PlatformServer server = TvStart.platform();
        TvStart.signIn(server, "refused@example.com");
        Repository.getInstance().getUserApiManager().heartbeat("m-tidewater", 600, 6120).blockingFirst();
        AtomicBoolean refused = new AtomicBoolean();
        // A provider whose query flags the call and always throws a SecurityException; its other
        // methods do nothing.
        ShadowContentResolver.registerProviderInternal(TvContract.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                refused.set(true);
                throw new SecurityException("Watch Next refused");
            }
            public String getType(Uri uri) { return null; }
            public Uri insert(Uri uri, ContentValues values) { return null; }
            public int delete(Uri uri, String where, String[] args) { return 0; }
            public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The supplier gives null until the query has been refused, and true after that.
        TvStart.await(() -> refused.get() ? true : null);
        // One more idle lets the app finish handling the refusal before the provider is swapped
        // back.
        TvStart.idle();

        // The provider lets the app in again; coming back to the main screen loads the history anew.
        ShadowContentResolver.registerProviderInternal(TvContract.AUTHORITY, null);
        // The pause and resume bring the screen through the resume path that triggers the fresh
        // load.
        main.pause().resume();
        ShadowContentResolver provider = shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        // Becomes true on any Watch Next insert, and the |= keeps it true for the rest of the
        // scan.
        boolean written = false;
        for (int i = 0; i < 200 && !written; i++) {
            TvStart.idle();
            for (ShadowContentResolver.InsertStatement insert : provider.getInsertStatements()) {
                written |= insert.getUri().equals(TvContract.WatchNextPrograms.CONTENT_URI);
            }
        }
        main.pause().stop().destroy();
        assertTrue("the update after the refusal was dropped", written);
    }
}
