package com.ixtedex.shudder.ui.series;

import static start.PhoneTestApp.awaitShown;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static start.PhoneTestApp.homeRow;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.List;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A signed-in user adds a film and a series to My List from their title pages: the button follows, and the
 * home screen's My List row shows both; one removed leaves the row with the other.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class MyListTest {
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
    public void titlesAddedFromTheirPagesShowInMyList() throws InterruptedException {
        register("lister@example.com");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        clickMyList(main, "Static Lullaby", R.string.remove_from_list);
        clickMyList(main, "Ward Nine", R.string.remove_from_list);
        assertEquals("[Ward Nine, Static Lullaby]", myListRow(main).toString());

        clickMyList(main, "Static Lullaby", R.string.add_to_list);
        assertEquals("[Ward Nine]", myListRow(main).toString());
    }

    /**
     * Opens the title's page from the home screen's heroes, clicks its My List button, sees it turn
     * to the word, and goes back home.
     */
    private static void clickMyList(Activity main, String title, int word) throws InterruptedException {
        click(find(main.findViewById(R.id.featured_recycler_view), title));
        TextView button = awaitShown(main, R.id.my_list_btn);
        button.performClick();
        for (int i = 0; i < 100 && !main.getString(word).contentEquals(button.getText()); i++) {
            idle();
        }
        assertEquals(main.getString(word), button.getText().toString());
        main.onBackPressed();
    }

    /** The titles in the home screen's My List row, none when it has no such row. */
    private static List<String> myListRow(Activity main) throws InterruptedException {
        idle();
        return homeRow(main, R.string.my_list);
    }
}
