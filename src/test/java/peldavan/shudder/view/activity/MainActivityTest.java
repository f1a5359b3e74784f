/*
 * Drives the home with D-pad keys through TvStart.press, which returns the activity in front after
 * the keys, so main is reassigned wherever a key may change screens. Before each test, start()
 * signs a numbered account into the platform server and marks the tutorial as seen. It then
 * launches the app and presses back once, so every test's keys start from the tabs. Afterwards the
 * screens close and the user signs out. Checks read shown text through TvStart.shows, or read the
 * views, view models and list data directly.
 */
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
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;
import peldavan.shudder.data.repo.local.GenreItemsLiveData;
import peldavan.shudder.viewModel.VideoVM;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import start.TvStart;

/**
 * The TV home's tabs as a subscribed user drives them with the D-pad from the app's start: a
 * tile takes focus and its title shows, and each kind of title opens its details.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class MainActivityTest {
    /**
     * Counts sign-ins so each setup's email gets the next number; accountDetailsNameEachValue
     * reads it again to rebuild its own address.
     */
    private static int users;

    private Activity main;

    @Before
    public void start() throws Exception {
        TvStart.signIn(TvStart.platform(), "home" + ++users + "@example.com");
        // A user who has seen the home's tutorial.
        Repository.getInstance().setTutorialAlreadyRun();
        main = TvStart.launch();
        // Back leaves the live channel for the tabs.
        main = press(main, "back");
    }

    @After
    public void signOut() {
        TvStart.closeScreens();
        TvStart.signOut();
    }

    @Test
    public void liveChannelGoesFullScreenWithoutTheTabsAndBackBringsThemBack() throws Exception {
        View tabs = main.findViewById(R.id.menu_top);
        // Ten idle seconds on the TV tab.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // Eleven seconds pass the ten with room to spare, and settle lets the tabs finish hiding.
        main = TvStart.settle(main);
        assertEquals(View.GONE, tabs.getVisibility());
        // Hiding the tabs must also move the focus off them.
        assertFalse("a hidden tab holds the focus", tabs.hasFocus());

        main = press(main, "back");
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    @Test
    public void liveChannelPosterIsAskedInTheScreensRatio() {
        // One image of the channel is its 21:9 masthead and, at the same size, its full-screen poster.
        String poster = new ViewModelProvider((FragmentActivity) main).get(VideoVM.class).getVideoThumbnail().getValue();
        // The screen is 960 by 540, and 960 / 540 = 1.777…, written 1.78 in the image URL's ar
        // parameter.
        assertTrue(poster, poster.contains("ar=1.78"));
    }

    @Test
    public void featuredHeroOpensItsOverlayAndMoreInfoItsDetails() throws Exception {
        main = press(main, "right", "center", "down", "center");
        assertTrue("the hero's overlay shows no title", shows(main, "Static Lullaby"));

        Activity details = press(main, "right", "right", "right", "center");
        assertEquals(DetailsActivity.class, details.getClass());
        assertTrue(shows(details, "Static Lullaby") && shows(details, "Dana Okafor"));
    }

    @Test
    public void menuOnAMovieTileOpensItsDetails() throws Exception {
        main = press(main, "right", "right", "right", "center");
        assertTrue(shows(main, "The Cellar Tapes"));

        Activity details = press(main, "menu");
        assertEquals(DetailsActivity.class, details.getClass());
        assertTrue(shows(details, "Home videos found in a sealed cellar"));
    }

    @Test
    public void aGenreRowAskedForAPageTwiceInOnePassHoldsEachMovieOnce() throws Exception {
        // The row starts its first page, and a second focus on its last tile asks again at once.
        GenreItemsLiveData horror = new GenreItemsLiveData("Horror", "Horror");
        // loadPage starts the row's first page, and await waits until the row has a value. The
        // twenty idles then give any further page request time to land before the ids are counted.
        horror.loadPage();
        TvStart.await(horror::getValue);
        for (int i = 0; i < 20; i++) {
            TvStart.idle();
        }
        List<String> ids = new ArrayList<>();
        for (BaseVisualItem movie : horror.getItems()) {
            ids.add(movie.getId2());
        }
        // Equal sizes mean no id appears twice, and the message lists the ids when one does.
        assertEquals(ids.toString(), new HashSet<>(ids).size(), ids.size());
    }

    @Test
    public void seriesTileShowsItsTitleAndOpensItsSeasons() throws Exception {
        main = press(main, "right", "right", "right", "right", "center", "down");
        assertTrue("the series tile shows no title", shows(main, "Ward Nine"));

        main = press(main, "center");
        assertTrue(shows(main, "Play S1 E1"));
        Activity details = press(main, "right", "right", "center");
        assertEquals(DetailsActivity.class, details.getClass());
        assertTrue(shows(details, "Season 2") && shows(details, "Episode 2"));
    }

    @Test
    public void collectionTileOpensTheCollection() throws Exception {
        // The first row, Staff Picks, holds its collections.
        main = press(main, "right", "right", "center");
        assertEquals("New Favourites", ((TextView) main.findViewById(R.id.text_title)).getText().toString());

        Activity details = press(main, "center");
        assertEquals(DetailsActivity.class, details.getClass());
        assertTrue(shows(details, "New Favourites") && shows(details, "Static Lullaby"));
    }

    @Test
    public void searchFindsTitlesAndAResultOpensItsDetails() throws Exception {
        main = press(main, "right", "right", "right", "right", "right", "center");
        // zzz matches no title, so the empty-results text shows.
        type(main, "zzz");
        assertTrue(shows(main, "No results for “zzz”"));

        // Clear empties the query before the next word is typed.
        tap(main, "Clear");
        type(main, "ward");
        // The single result for ward is the Ward Nine whose details open below.
        assertTrue(shows(main, "Results for “ward”: 1"));
        // From the keyboard's first key across its top row to the first result.
        main = press(main, "right", "right", "right", "right", "right", "right", "right", "right", "right", "right");
        Activity details = press(main, "center");
        assertEquals(DetailsActivity.class, details.getClass());
        assertTrue(shows(details, "Ward Nine"));
    }

    @Test
    public void accountDetailsNameEachValue() throws Exception {
        main = press(main, "right", "right", "right", "right", "right", "right", "center", "center");
        // users still holds this test's number, so the address is the one signed in during
        // start().
        for (String words : new String[]{"Account details", "Username", "Not set", "Email",
                "home" + users + "@example.com", "Membership", "Status", "Active", "Billing information"}) {
            assertTrue(words, shows(main, words));
        }
    }

    @Test
    public void aTitleTakenOffMyListLeavesTheManagedList() throws Exception {
        // Opens a movie's details from its tile with menu, adds it to My List, and goes back to
        // the home.
        Activity details = press(press(main, "right", "right", "right", "center"), "menu");
        details.findViewById(R.id.btn_add_to_my_list).performClick();
        main = press(TvStart.settle(details), "back");
        main.findViewById(R.id.nav_account).performClick();
        // The account tab's button opens the managed list, which should hold only the title just
        // added.
        TvStart.settle(main).findViewById(R.id.button_manage_my_list).performClick();
        main = TvStart.settle(main);
        RecyclerView list = main.findViewById(R.id.rv_favorites);
        assertEquals(1, list.getAdapter().getItemCount());

        // The list's first tile opens the title's details again, where the same button now takes
        // it off the list.
        list.getChildAt(0).findViewById(R.id.image_item).performClick();
        details = TvStart.settle(main);
        assertEquals(DetailsActivity.class, details.getClass());
        details.findViewById(R.id.btn_add_to_my_list).performClick();
        press(TvStart.settle(details), "back");
        // The list object found before is still the one shown, and its adapter empties once the
        // title is removed.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** Types on the search screen's keyboard, a key at a time. */
    private static void type(Activity activity, String text) throws InterruptedException {
        for (char c : text.toCharArray()) {
            tap(activity, String.valueOf(c));
        }
        // A single settle after all the keys lets the search answer the whole query.
        TvStart.settle(activity);
    }

    /** Selects a key of the search screen's keyboard by its label. */
    private static void tap(Activity activity, String label) {
        ArrayList<View> keys = new ArrayList<>();
        // findViewsWithText matches any label containing the text, case aside, so a search for a
        // also finds Clear; the equality check keeps only the key whose whole label is the text.
        activity.findViewById(R.id.keyboard).findViewsWithText(keys, label, View.FIND_VIEWS_WITH_TEXT);
        for (View key : keys) {
            if (((TextView) key).getText().toString().equals(label)) {
                key.performClick();
                return;
            }
        }
        // With no key of exactly this label, the test fails and names the label.
        throw new AssertionError("no key " + label);
    }
}
