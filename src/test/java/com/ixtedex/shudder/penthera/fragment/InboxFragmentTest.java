/*
 * Drives the Downloads tab end to end against a local platform server started once for the class,
 * signing out after each test. One test downloads a film from its title page and waits until the
 * list shows it as downloaded, with the completion notification posted. It then plays the entry
 * from its local file, deletes it and expects the empty status. Another recreates the main screen
 * before downloading and expects the download still listed. A third destroys the list's loader and
 * expects the empty status to stay shown.
 */
package com.ixtedex.shudder.penthera.fragment;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.signInSubscribed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.player.ShudderVideoActivityV2;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A subscribed user downloads a film from its title page: the download SDK fetches its file from
 * the stand-in (its completion reaches the notification through NotificationReceiver), Downloads
 * lists it with its state, plays it from the file, and deletes it through its options, after
 * which the empty list says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class InboxFragmentTest {
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PhoneTestApp.startPlatform();
    }

    @AfterClass
    public static void stopServer() {
        PhoneTestApp.stopPlatform(server);
    }

    @After
    public void signOut() {
        // Signing out after each test keeps one test's account from carrying into the next.
        PhoneTestApp.signOut();
    }

    @Test
    public void downloadedFilmPlaysFromDownloadsAndIsDeleted() throws InterruptedException {
        Activity main = signInSubscribed(server, "offline@example.com");

        click(find(main.findViewById(R.id.featured_recycler_view), "Static Lullaby"));
        awaitShown(main, R.id.download_btn).performClick();
        Dialog queued = null;
        // Waits up to 100 idle rounds for the dialog that queuing the download shows; if none
        // appears, queued stays null and dismiss throws.
        for (int i = 0; i < 100 && queued == null; i++) {
            idle();
            queued = ShadowDialog.getLatestDialog();
        }
        queued.dismiss();

        click(find(main.findViewById(R.id.bottom_navigation), "Downloads"));
        RecyclerView list = null;
        TextView state = null;
        // Up to 200 rounds of run(), rereading the list each time, because the list and its first
        // row appear only after the loaders deliver. The loop ends once the first row's subtitle
        // reads Downloaded.
        for (int i = 0; i < 200 && (state == null || !"Downloaded".contentEquals(state.getText())); i++) {
            run();
            list = main.findViewById(R.id.recyclerview);
            state = list == null || list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.subtitle);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Static Lullaby", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        assertEquals("Downloaded", state.getText().toString());
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        // The first posted notification must carry the completion text under the android.text
        // extra.
        assertEquals("download complete", shadowOf(notifications).getAllNotifications().get(0).extras.getString("android.text"));

        list.getChildAt(0).performClick();
        // The click only records the started intent; the player activity is built from it by hand
        // below.
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(ShudderVideoActivityV2.class.getName(), play.getComponent().getClassName());
        // The STREAM extra must name an existing local file.
        File file = new File(play.getStringExtra("STREAM"));
        assertTrue(file.isFile());
        Activity player = Robolectric.buildActivity(ShudderVideoActivityV2.class, play).setup().get();
        // The player built from that intent must load exactly the downloaded path into its
        // PlayerView.
        assertEquals(file.getPath(), ((PlayerView) player.findViewById(R.id.player_view)).getPlayer()
                .getCurrentMediaItem().playbackProperties.uri.toString());

        list.getChildAt(0).findViewById(R.id.btn_settings).performClick();
        // The delete option is found by its string text anywhere in the window's views.
        click(find(main.getWindow().getDecorView(), main.getString(R.string.delete)));
        // Waits up to 200 rounds for the adapter to drop the entry. The file must then be gone
        // from disk, and the status text must be shown and non-empty.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() > 0; i++) {
            run();
        }
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(file.exists());
        TextView empty = main.findViewById(R.id.txt_status);
        assertTrue(empty.isShown() && empty.getText().length() > 0);
    }

    /** The main screen recreated (as on a rotation), with its view models kept, still lists a new download. */
    @Test
    public void downloadIsListedAfterTheMainScreenIsRecreated() throws InterruptedException {
        PhoneTestApp.register("rotated@example.com");
        server.grantSubscription("rotated@example.com", "monthly");
        // recreate keeps the view models, so a download started on the new instance must still
        // reach its list.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();

        click(find(main.findViewById(R.id.featured_recycler_view), "Static Lullaby"));
        awaitShown(main, R.id.download_btn).performClick();
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            idle();
        }
        ShadowDialog.getLatestDialog().dismiss();
        click(find(main.findViewById(R.id.bottom_navigation), "Downloads"));
        RecyclerView list = null;
        // Rereads the list each round, since the Downloads screen exists only once the tab click
        // is processed.
        for (int i = 0; i < 200 && (list == null || list.getAdapter().getItemCount() == 0); i++) {
            run();
            list = main.findViewById(R.id.recyclerview);
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** A list's loader reset by the loader manager (destroyed) leaves Downloads showing its empty list. */
    @Test
    public void resetListLoaderLeavesTheListEmpty() throws InterruptedException {
        PhoneTestApp.register("reset@example.com");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(find(main.findViewById(R.id.bottom_navigation), "Downloads"));
        awaitShown(main, R.id.txt_status);
        // Destroying the loader with id 1 resets it, as the loader manager would.
        LoaderManager.getInstance(main).destroyLoader(1);
        idle();
        assertTrue(main.findViewById(R.id.txt_status).isShown());
    }

    /** Lets the download SDK and the lists' loaders run, and the screen lay out what they bring. */
    private static void run() throws InterruptedException {
        // After idle, advancing the main looper's clock by 20 ms also delivers messages posted
        // with a delay.
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
