package com.ixtedex.shudder.ui.collections;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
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
import java.util.ArrayList;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A guest opens Collections from Browse, opens a collection, sees its header and titles, and opens
 * one title's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class CollectionsTest {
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
        guest.findViewById(R.id.btn_explore).performClick();
        FragmentActivity main = (FragmentActivity) Robolectric.buildActivity(com.ixtedex.shudder.ui.MainActivity.class, awaitStarted()).setup().get();

        click(main, "Browse");
        click(main, "Collections");
        click(main, "Staff Picks");
        assertTrue(await(main, "Chosen by the people who watch everything.") != null);
        View title = null;
        for (int i = 0; i < 100 && (title == null || !title.isShown()); i++) {
            idle();
            title = main.findViewById(R.id.collectionDetailItemView);
        }
        title.performClick();
        View play = null;
        for (int i = 0; i < 100 && (play == null || !play.isShown()); i++) {
            idle();
            play = main.findViewById(R.id.play_btn);
        }
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SeriesFragment);
        assertTrue(play.isShown());
    }

    /** Clicks the clickable view that shows the text, once it shows. */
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
        return views.isEmpty() ? null : views.get(0);
    }
}
