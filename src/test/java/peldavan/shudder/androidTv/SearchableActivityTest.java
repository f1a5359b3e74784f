package peldavan.shudder.androidTv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.TvStart.nextStarted;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.view.activity.AuthActivity;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import start.TvStart;

/**
 * The TV's system search, as Android drives it: it queries the app's search provider on its
 * authority for the typed words and shows the rows (title, card image, year); a query sent to the
 * searchable activity opens the first title, for a guest through the auth screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class)
public class SearchableActivityTest {

    @Test
    public void providerListsTitlesAndSentQueryOpensFirst() throws Exception {
        TvStart.platform();
        Uri suggestions = Uri.parse("content://peldavan.shudder.search/" + SearchManager.SUGGEST_URI_PATH_QUERY);
        try (Cursor rows = RuntimeEnvironment.getApplication().getContentResolver()
                .query(suggestions, null, " ?", new String[]{"Hollow"}, null)) {
            assertTrue(rows.moveToFirst());
            assertEquals("The Hollow Orchard", rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
            assertEquals("2019", rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_PRODUCTION_YEAR)));
            assertTrue(rows.getString(rows.getColumnIndex(SearchManager.SUGGEST_COLUMN_RESULT_CARD_IMAGE))
                    .startsWith("https://images.service.example/"));
        }

        ActivityController<SearchableActivity> search = Robolectric.buildActivity(SearchableActivity.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Hollow")).setup();
        Intent pick = nextStarted();
        assertTrue(search.get().isFinishing());
        ActivityController<SearchableActivity> picked = Robolectric.buildActivity(SearchableActivity.class, pick).setup();
        Intent auth = nextStarted();
        assertEquals(AuthActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals("The Hollow Orchard", ((Video) auth.getParcelableExtra("gs_result")).getTitle());
        search.destroy();
        picked.destroy();
    }

    @Test
    public void aQuerySentBeforeTheDeviceIsRegisteredRegistersItAndOpensTheFirstTitle() throws Exception {
        TvStart.platform();
        // The system starts the app for the query alone: no device is registered yet, as on a new
        // install (the app's singletons outlive the tests before this one).
        ReflectionHelpers.setField(Repository.getInstance(), "_deviceInfo", null);
        ActivityController<SearchableActivity> search = Robolectric.buildActivity(SearchableActivity.class,
                new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "Hollow")).setup();
        Intent pick = nextStarted();
        assertEquals("The Hollow Orchard", new Gson().fromJson(pick.getStringExtra("intent_extra_data_key"), Video.class).getTitle());
        search.destroy();
    }
}
