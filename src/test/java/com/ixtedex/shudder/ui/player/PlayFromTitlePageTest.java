package com.ixtedex.shudder.ui.player;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.ui.player.BasePlayerActivity;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.RegisterActivity;
import com.ixtedex.shudder.ui.featured.FeaturedAdapter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;

import app.common.JsonUtils;
import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A subscribed user plays from a title page. A film left part-way shows in Continue Watching on
 * the home screen; an episode played near its end offers the next one, which plays when clicked;
 * the audio service holds the player's notification while it plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class PlayFromTitlePageTest {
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
    public void filmLeftPartWayShowsInContinueWatching() throws InterruptedException {
        Activity main = signInSubscribed("watcher@example.com");
        ActivityController<? extends Activity> player = play(main, "Static Lullaby");
        Player exoPlayer = ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
        exoPlayer.seekTo(600_000);
        player.pause().stop().destroy();

        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < 100 && titles.isEmpty(); i++) {
            idle();
            RecyclerView rows = home.findViewById(R.id.featured_recycler_view);
            for (HomePageItem row : ((FeaturedAdapter) rows.getAdapter()).getItems()) {
                if (row != null && home.getString(R.string.continue_watching).equals(row.headline)) {
                    row.videos.forEach(video -> titles.add(video.getTitle()));
                }
            }
        }
        assertEquals("[Static Lullaby]", titles.toString());
    }

    @Test
    public void episodeNearItsEndOffersTheNextOne() throws InterruptedException {
        Activity main = signInSubscribed("binger@example.com");
        ActivityController<? extends Activity> player = play(main, "Ward Nine");
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        for (int i = 0; i < 100 && shadowOf(notifications).getAllNotifications().isEmpty(); i++) {
            idle();
        }
        Bundle playing = shadowOf(notifications).getAllNotifications().get(0).extras;
        assertEquals("Ward Nine: Admissions", playing.getString(Notification.EXTRA_TITLE) + ": " + playing.getString(Notification.EXTRA_TEXT));

        long end = JsonUtils.fromJson(player.getIntent().getStringExtra("VIDEO"), Video.class).getDuration() * 1000L;
        Player exoPlayer = ((PlayerView) player.get().findViewById(R.id.player_view)).getPlayer();
        exoPlayer.seekTo(end - 20_000);
        UpNextView upNext = player.get().findViewById(R.id.up_next_view);
        for (int i = 0; i < 100 && !upNext.isShown(); i++) {
            idle();
        }
        assertEquals("Rounds", ((TextView) upNext.findViewById(R.id.up_next_title)).getText().toString());
        assertEquals("Next episode in 10", ((TextView) upNext.findViewById(R.id.up_next_countdown)).getText().toString());

        // Ten seconds later the countdown has run out: the next episode plays, in the same player.
        exoPlayer.seekTo(end - 10_000);
        Intent next = awaitStarted();
        assertEquals("Rounds", JsonUtils.fromJson(next.getStringExtra("VIDEO"), Video.class).getTitle());
        player.newIntent(next);
        assertEquals("Rounds", ((BasePlayerActivity) player.get()).getCurrentVideoInfo().getVideo().getTitle());
        assertTrue(!upNext.isShown());
    }

    private static Activity signInSubscribed(String email) throws InterruptedException {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((TextView) register.findViewById(R.id.email_input)).setText(email);
        ((TextView) register.findViewById(R.id.password_input)).setText("secret123");
        register.findViewById(R.id.registration_button).performClick();
        awaitStarted();
        server.grantSubscription(email, "monthly");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the title's page from the home screen's heroes, plays it and opens the player that it starts. */
    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> play(Activity main, String title) throws InterruptedException {
        click(find(main.findViewById(R.id.featured_recycler_view), title));
        View play = null;
        for (int i = 0; i < 100 && (play == null || !play.isShown()); i++) {
            idle();
            play = main.findViewById(R.id.play_btn);
        }
        play.performClick();
        Intent intent = awaitStarted();
        try {
            return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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
