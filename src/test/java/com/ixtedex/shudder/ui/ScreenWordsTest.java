/*
 * Drives the app in Robolectric against a PlatformServer started once for the class, and checks
 * that chosen text views are shown, have height and hold text. Each flow builds LaunchActivity,
 * takes the Intent it started from awaitStarted and builds the next screen from that Intent,
 * calling idle() up to 100 times until a view is ready. The server's country is shared state: one
 * test sets it to FR, and the @After hook puts back US so later tests see a served country.
 */
package com.ixtedex.shudder.ui;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;
import com.ixtedex.shudder.ui.launch.UnsupportedRegionActivity;

import org.junit.After;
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
 * The screens that showed no words: the unsupported-region screen, the landing's first page with
 * the plan's price, a search before its query and one that finds nothing, and the registration
 * form, which its empty placeholder pushed off the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class ScreenWordsTest {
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

    /**
     * Runs after every test, not only the one that changes the country, so the order the tests run
     * in doesn't matter.
     */
    @After
    public void servedCountry() {
        server.setCountry("US");
    }

    @Test
    public void unservedCountryExplainsItself() throws InterruptedException {
        // Set before LaunchActivity is built, so the redirect the assertion expects comes from
        // this country.
        server.setCountry("FR");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // awaitStarted returns the Intent the launch screen started, and its component names the
        // next screen.
        Intent next = awaitStarted();
        assertEquals(UnsupportedRegionActivity.class.getName(), next.getComponent().getClassName());
        // Building the region screen with that Intent hands it whatever the launch screen put in
        // it.
        Activity screen = Robolectric.buildActivity(UnsupportedRegionActivity.class, next).setup().get();
        assertShowsWords(screen.findViewById(R.id.regionRestrictedTextTitle));
        assertShowsWords(screen.findViewById(R.id.regionRestrictedText));
    }

    @Test
    public void landingNamesThePriceAndSearchSaysWhatToSearchAndWhenNothingIsFound() throws InterruptedException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity landing = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get();
        TextView description = null;
        // The description can be null until the landing's first page is laid out, so the loop
        // stops once it is found or after 100 idle passes.
        for (int i = 0; i < 100 && description == null; i++) {
            idle();
            description = landing.findViewById(R.id.description);
        }
        assertShowsWords(description);
        // The pattern needs a dollar price with exactly two decimals followed by " a month". For
        // example "$5.99 a month" matches and "$5.9 a month" doesn't. The text itself is the
        // failure message.
        assertTrue(description.getText().toString(), description.getText().toString().matches(".*\\$\\d+\\.\\d\\d a month.*"));

        landing.findViewById(R.id.btn_explore).performClick();
        Activity main = Robolectric.buildActivity(MainActivity.class, awaitStarted()).setup().get();
        // The Search tab is looked up by MainActivity.NAV_SEARCH inside the bottom navigation.
        main.findViewById(R.id.bottom_navigation).findViewById(MainActivity.NAV_SEARCH).performClick();
        // The check is on the empty-start container's first child. The loop waits until that child
        // has nonzero height, because a height of 0 would fail assertShowsWords.
        View start = ((ViewGroup) main.findViewById(R.id.empty_view_start)).getChildAt(0);
        for (int i = 0; i < 100 && start.getHeight() == 0; i++) {
            idle();
        }
        assertShowsWords(start);
        ((EditText) main.findViewById(R.id.search_view).findViewById(R.id.search_src_text)).setText("Nothing Here");
        // The query typed above should find nothing, so the no-results view is awaited until
        // isShown turns true.
        View noResults = main.findViewById(R.id.empty_view_no_results);
        for (int i = 0; i < 100 && !noResults.isShown(); i++) {
            idle();
        }
        assertShowsWords(noResults);
    }

    @Test
    public void registrationFormHasRoom() {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Each view must be shown, have height, and end no lower than the window's decor view. For
        // example, a button whose bottom is 1900 in a window 1800 tall fails.
        for (int id : new int[]{R.id.email_input, R.id.password_input, R.id.registration_button}) {
            View view = register.findViewById(id);
            assertTrue(view.isShown() && view.getHeight() > 0 && view.getBottom() <= register.getWindow().getDecorView().getHeight());
        }
    }

    /**
     * All three conditions must hold. The cast means a view that isn't a TextView throws instead
     * of failing the assertion.
     */
    private static void assertShowsWords(View view) {
        assertTrue(view.isShown() && view.getHeight() > 0 && ((TextView) view).getText().length() > 0);
    }
}
