package com.ixtedex.shudder.ui.series;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.ui.featured.FeaturedAdapter;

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
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText("lister@example.com");
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        register.findViewById(R.id.registration_button).performClick();
        awaitStarted();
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
        TextView button = null;
        for (int i = 0; i < 100 && (button == null || !button.isShown()); i++) {
            idle();
            button = main.findViewById(R.id.my_list_btn);
        }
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
        List<String> titles = new ArrayList<>();
        RecyclerView rows = main.findViewById(R.id.featured_recycler_view);
        for (HomePageItem row : ((FeaturedAdapter) rows.getAdapter()).getItems()) {
            if (row != null && main.getString(R.string.my_list).equals(row.headline)) {
                row.videos.forEach(video -> titles.add(video.getTitle()));
            }
        }
        return titles;
    }

    private static View find(View root, String text) throws InterruptedException {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < 100 && views.isEmpty(); i++) {
            idle();
            root.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue("no " + text, !views.isEmpty());
        return views.get(0);
    }

    private static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }
}
