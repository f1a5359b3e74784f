/*
 * Walks a guest from the launch screen into the main screen, then through Browse, Collections and
 * one collection to a title page, clicking by visible text through the PhoneTestApp helpers. It
 * then presses Back three times and checks that the main activity stays open with the fragment
 * tagged "browse" visible. The catalog the titles come from is served by the PlatformServer
 * started once for the class.
 */
package com.ixtedex.shudder.ui.collections;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;
import com.ixtedex.shudder.ui.series.SeriesFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A guest opens Collections from Browse, opens a collection, sees its header and titles, and opens
 * one title's page; Back leads back to Browse.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class CollectionsTest {
    /**
     * Shared by the class hooks; startServer assigns it before the test runs.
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

    @Test
    public void collectionOpensItsTitles() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity guest = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get();
        // Exploring as a guest starts MainActivity, which is built from the Intent awaitStarted
        // returns.
        guest.findViewById(R.id.btn_explore).performClick();
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(com.ixtedex.shudder.ui.MainActivity.class, awaitStarted()).setup().get();

        click(main, "Browse");
        click(main, "Collections");
        // A group of collections opens with their titles.
        click(main, "Classics");
        // The collection's header text must be found before any of its items are used.
        assertTrue(find(main, "Where it all began.") != null);
        // awaitShown waits for the first collection item view, and clicking it opens that title's
        // page.
        awaitShown(main, R.id.collectionDetailItemView).performClick();
        View play = awaitShown(main, R.id.play_btn);
        // The title page fills R.id.container as a SeriesFragment.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SeriesFragment);
        assertTrue(play.isShown());

        // Back leaves the title, the collection and Collections for Browse.
        for (int i = 0; i < 3; i++) {
            main.onBackPressed();
        }
        // The activity must not be finishing, so none of the presses left the main screen.
        assertTrue(!main.isFinishing() && main.getSupportFragmentManager().findFragmentByTag("browse").isVisible());
    }
}
