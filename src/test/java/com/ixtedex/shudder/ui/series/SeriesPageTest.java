package com.ixtedex.shudder.ui.series;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static start.PhoneTestApp.signInSubscribed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.common.views.FixedRatioImageView;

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

import app.api.model.Videos;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A subscribed user opens a series from the home screen: each season's tab shows its episodes,
 * the related titles and the page scroll in the page's scroll view, the film's Download button is
 * not offered, and an episode of the second season opens the player.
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
        Activity main = signInSubscribed(server, "binger@example.com");
        click(main, "Ward Nine");
        View scroll = main.findViewById(R.id.scroll_view);
        assertTrue(shown(find(main, "Rounds"), scroll));
        assertFalse(main.findViewById(R.id.download_btn).isShown());
        click(main, "Season 2");
        View episode = find(main, "Readmission");
        assertTrue(shown(episode, scroll) && shown(find(main, "Discharge"), scroll));
        RecyclerView related = main.findViewById(R.id.related_content_recycler_view);
        assertTrue(related.getAdapter().getItemCount() > 0 && shown(related.getChildAt(0), scroll));

        ((View) episode.getParent().getParent().getParent()).findViewById(R.id.episode_item_thumbnail_collapse).performClick();
        Intent player = awaitStarted();
        assertEquals(((ShudderApp) RuntimeEnvironment.getApplication()).createPlayerIntent(main).getComponent(), player.getComponent());
    }

    /** A page image that wraps a wide picture, at its default 1:1 ratio, comes out square. */
    @Test
    public void wrappedImageKeepsItsRatio() {
        FixedRatioImageView image = new FixedRatioImageView(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        GradientDrawable picture = new GradientDrawable();
        picture.setSize(200, 100);
        image.setImageDrawable(picture);
        int wrap = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        image.measure(wrap, wrap);
        assertEquals(100, image.getMeasuredWidth());
        assertEquals(100, image.getMeasuredHeight());
    }

    /** An episode left part-way whose duration is unknown (no IPTC metadata) is in progress. */
    @Test
    public void progressWithoutADurationIsInProgress() {
        VideoCompat episode = new VideoCompat(new Videos());
        episode.setUserProgress(600);
        assertTrue(episode.isInProgress());
    }

    /** Shown, with room on the screen, inside the page's scroll view. */
    private static boolean shown(View view, View scroll) {
        boolean inside = false;
        for (View v = view; v.getParent() instanceof View && !inside; v = (View) v.getParent()) {
            inside = v.getParent() == scroll;
        }
        return inside && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }
}
