/*
 * Starts LaunchActivity with a VIEW Intent carrying a title link, then follows the Intents it
 * starts until MainActivity shows the linked title's page. A guest goes through the landing
 * screen, whose explore button forwards to MainActivity, while a registered user is taken there at
 * once. assertTitlePage builds MainActivity from that Intent, waits for the expected title, and
 * checks the description appears in exactly one shown view.
 */
package com.ixtedex.shudder.ui.launch;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.series.SeriesFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * The app opened with a link to a title: a guest gets the landing screen first and, exploring,
 * the title's page (a series'); a signed-in user gets the title's page (a film's) on the main screen at once.
 * Each page shows its title's description once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class DeepLinkTest {
    /**
     * A series link, used for the guest.
     */
    private static final Uri LINK = Uri.parse("sundancenow://action-open/series-s-ward");
    /** A film's link as the app builds it: an empty series, the film as the episode. */
    private static final Uri FILM_LINK = Uri.parse("sundancenow://action-open/series-/episode-m-static");
    /**
     * Shared by every test and both class hooks; startServer assigns it before the first test
     * runs.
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

    @After
    public void signOut() {
        PhoneTestApp.signOut();
    }

    @Test
    public void guestExploresToTheLinkedTitle() throws InterruptedException {
        // The link rides on the Intent that starts the launch screen.
        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, LINK)).setup();
        Intent landing = awaitStarted();
        assertEquals(FirstTimeLaunchActivityV2.class.getName(), landing.getComponent().getClassName());
        Activity guest = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, landing).setup().get();
        guest.findViewById(R.id.btn_explore).performClick();
        // The landing's explore button must pass the link on, since the test expects the series'
        // page and not just the main screen.
        assertTitlePage(awaitStarted(), "Ward Nine");
    }

    @Test
    public void signedInUserGetsTheLinkedTitle() throws InterruptedException {
        // register leaves the user signed in, which is what sends the launch straight to
        // MainActivity. The @After hook signs out again.
        register("linked@example.com");

        Robolectric.buildActivity(LaunchActivity.class, new Intent(Intent.ACTION_VIEW, FILM_LINK)).setup();
        assertTitlePage(awaitStarted(), "Static Lullaby");
    }

    private static void assertTitlePage(Intent next, String name) throws InterruptedException {
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView title = main.findViewById(R.id.title_text);
        // Either a missing view or a different title keeps the loop going, for up to 100 idle
        // passes.
        for (int i = 0; i < 100 && (title == null || !name.contentEquals(title.getText())); i++) {
            idle();
            title = main.findViewById(R.id.title_text);
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SeriesFragment);
        assertEquals(name, title.getText().toString());
        assertTrue(title.isShown());
        // The title's description shows once.
        CharSequence description = ((TextView) main.findViewById(R.id.series_description_text)).getText();
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText matches views whose text contains the description, ignoring case.
        // Views that aren't shown are then dropped, so hidden copies don't count.
        main.getWindow().getDecorView().findViewsWithText(shown, description, View.FIND_VIEWS_WITH_TEXT);
        shown.removeIf(view -> !view.isShown());
        // An empty description would be contained in every text view, so it is ruled out before
        // the count is checked.
        assertTrue(description.length() > 0);
        assertEquals(1, shown.size());
    }
}
