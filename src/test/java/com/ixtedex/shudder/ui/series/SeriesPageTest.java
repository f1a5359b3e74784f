package com.ixtedex.shudder.ui.series;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A subscribed user opens a series from the home screen: each season's tab shows its episodes,
 * the related titles and the page scroll in the page's scroll view, and an episode of the second
 * season opens the player.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class SeriesPageTest {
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
    public void seasonsRelatedTitlesAndAnEpisodeOpen() throws InterruptedException {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText("binger@example.com");
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        register.findViewById(R.id.registration_button).performClick();
        awaitStarted();
        server.grantSubscription("binger@example.com", "monthly");

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Ward Nine");
        View scroll = main.findViewById(R.id.scroll_view);
        assertTrue(shown(await(main, "Rounds"), scroll));
        click(main, "Season 2");
        View episode = await(main, "Readmission");
        assertTrue(shown(episode, scroll) && shown(await(main, "Discharge"), scroll));
        RecyclerView related = main.findViewById(R.id.related_content_recycler_view);
        assertTrue(related.getAdapter().getItemCount() > 0 && shown(related.getChildAt(0), scroll));

        ((View) episode.getParent().getParent().getParent()).findViewById(R.id.episode_item_thumbnail_collapse).performClick();
        Intent player = awaitStarted();
        assertEquals(((ShudderApp) RuntimeEnvironment.getApplication()).createPlayerIntent(main).getComponent(), player.getComponent());
    }

    /** Shown, with room on the screen, inside the page's scroll view. */
    private static boolean shown(View view, View scroll) {
        boolean inside = false;
        for (View v = view; v.getParent() instanceof View && !inside; v = (View) v.getParent()) {
            inside = v.getParent() == scroll;
        }
        return inside && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    private static void click(Activity activity, String text) throws InterruptedException {
        View view = await(activity, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View await(Activity activity, String text) throws InterruptedException {
        ArrayList<View> views = new ArrayList<>();
        for (int i = 0; i < 100 && views.isEmpty(); i++) {
            idle();
            activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        }
        return views.get(0);
    }
}
