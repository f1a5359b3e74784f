/*
 * Drives the phone app as a guest against a local platform server started once for the class.
 * Three tests go from LaunchActivity to the guest landing screen and its explore button into
 * MainActivity, building each activity from the intent the previous one started. They check the
 * bottom navigation's four tabs, that the browse grid ends with a film item, and that tapping a
 * home row's first tile adds exactly one back-stack entry. The last test starts MainActivity
 * directly and checks that the environment dialog is shown again after recreation.
 */
package com.ixtedex.shudder.ui;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.penthera.fragment.InboxFragment;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;
import com.ixtedex.shudder.ui.settings.SettingsFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.adapter.ContentType;

import java.io.IOException;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A guest explores from the landing screen, whose home shows the guest homepage's hero, and goes
 * through the bottom navigation: Browse shows the
 * catalog's genres in box-art tiles, Search finds a title by name and its result (box art) opens
 * its page, Downloads and Settings show their screens. A home row's tile opens its title's page
 * once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class MainActivityTest {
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
    public void guestExploresThroughBottomNavigation() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Intent landing = awaitStarted();
        // The intent that LaunchActivity starts must name the guest landing activity.
        assertEquals(FirstTimeLaunchActivityV2.class.getName(), landing.getComponent().getClassName());
        Activity guest = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, landing).setup().get();
        guest.findViewById(R.id.btn_explore).performClick();
        Intent explore = awaitStarted();
        assertEquals(MainActivity.class.getName(), explore.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, explore).setup().get();
        // The home list must contain the guest homepage's hero title.
        find(main.findViewById(R.id.featured_recycler_view), "The Hollow Orchard");

        View navigation = main.findViewById(R.id.bottom_navigation);
        click(find(navigation, "Browse"));
        assertTrue("no genres", find(main, "Folk Horror") != null);
        // Browse shows its genres without the genre spinner.
        assertNull(main.findViewById(R.id.browse_genre_spinner));
        View tile = ((RecyclerView) awaitShown(main, R.id.films_recycler_view)).getChildAt(0);
        // The first tile must be taller than it is wide, the box-art shape.
        assertTrue("a strip", tile.getHeight() > tile.getWidth());

        click(find(navigation, "Search"));
        EditText query = main.findViewById(R.id.search_view).findViewById(R.id.search_src_text);
        query.setText("Ward Nine");
        RecyclerView results = main.findViewById(R.id.search_recycler_view);
        // Polls up to 100 idle rounds until the search results are both non-empty and shown.
        for (int i = 0; i < 100 && (results.getAdapter().getItemCount() == 0 || !results.isShown()); i++) {
            idle();
        }
        assertEquals(1, results.getAdapter().getItemCount());
        ImageView result = (ImageView) results.getChildAt(0);
        // The result needs a drawable and a portrait shape.
        assertTrue("no placeholder", result.getDrawable() != null && result.getHeight() > result.getWidth());
        click(result);
        // The title page opened from the result must show Admissions.
        find(main, "Admissions");

        click(find(navigation, "Downloads"));
        idle();
        // Tabs are told apart by their fragment tags, downloads and settings.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("downloads") instanceof InboxFragment);

        click(find(navigation, "Settings"));
        idle();
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("settings") instanceof SettingsFragment);
        // A guest's settings screen shows the login button.
        assertTrue(main.findViewById(R.id.btn_login).isShown());
    }

    @Test
    public void browseGridShowsItsLastFilm() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get().findViewById(R.id.btn_explore).performClick();
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        click(find(main.findViewById(R.id.bottom_navigation), "Browse"));
        find(main, "Folk Horror");
        RecyclerView.Adapter<?> grid = ((RecyclerView) awaitShown(main, R.id.films_recycler_view)).getAdapter();
        // The grid's last position must be a film item, identified by its view-type code.
        assertEquals(ContentType.VIDEO.getCode(), grid.getItemViewType(grid.getItemCount() - 1));
    }

    @Test
    public void homeTileOpensItsTitlePageOnce() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get().findViewById(R.id.btn_explore).performClick();
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        RecyclerView row = awaitShown(main, R.id.carousel_recycler_view);
        // Waits up to 100 idle rounds for the row's first tile to appear.
        for (int i = 0; i < 100 && row.getChildCount() == 0; i++) {
            idle();
        }
        click(row.getChildAt(0));
        awaitShown(main, R.id.play_btn);
        // One back-stack entry means the click opened the title page once, not twice.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The environment picker that its button shows (in a debug build) is shown again once the screen is recreated, as on a rotation. */
    @Test
    public void environmentPickerOutlivesRecreation() throws InterruptedException {
        // This test starts MainActivity directly, without the launch flow.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.choose_environment_btn).performClick();
        idle();
        // recreate rebuilds the activity, so the fragment manager must restore the dialog fragment
        // under its tag, and its dialog must still be showing.
        main.recreate();
        idle();
        assertTrue(((DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag("EnvironmentDialogFragment")).getDialog().isShowing());
    }
}
