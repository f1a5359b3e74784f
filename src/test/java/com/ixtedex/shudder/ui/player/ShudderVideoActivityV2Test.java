package com.ixtedex.shudder.ui.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.common.JsonUtils;
import app.playback.model.VideoResponse;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;

import playback.PlaybackIntents;
import start.PhoneTestApp;

/**
 * The player opened as the app opens it (ShudderApp.createPlayerIntent with the extras that
 * PlaybackIntents puts from an entitlement answer) plays the answer's DASH stream with its
 * Widevine licence from the user's progress, asks the stream's host for it, and shows the
 * player's error when the host fails it; its error view's button writes to support. The host is
 * the test's own socket: the app plays only https DASH sources (DashSourceHelper), which the
 * platform server stand-in doesn't serve.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class ShudderVideoActivityV2Test {

    @Test
    @SuppressWarnings("unchecked")
    public void playsTheEntitlementStream() throws Exception {
        try (ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String media = "https://127.0.0.1:" + host.getLocalPort() + "/media/6001/";
            VideoResponse answer = JsonUtils.fromJson("{\"id\":\"6001\",\"textTracks\":[],\"sources\":["
                    + "{\"src\":\"" + media + "master.m3u8\",\"type\":\"application/x-mpegURL\"},"
                    + "{\"src\":\"" + media + "manifest.mpd\",\"type\":\"application/dash+xml\",\"keySystems\":"
                    + "{\"com.widevine.alpha\":{\"licenseUrl\":\"" + media + "license\"}}}]}", VideoResponse.class);
            Video video = JsonUtils.fromJson("{\"id\":7,\"title\":\"Night Film\",\"duration\":5400,\"video_type\":1}", Video.class);
            video.setId2("night-film");
            video.setUserProgress(90);
            ShudderApp app = (ShudderApp) RuntimeEnvironment.getApplication();
            Intent intent = PlaybackIntents.putExtras(app.createPlayerIntent(app), video.getId2(), null, video, null, answer, "token", true);

            Class<? extends Activity> player = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(player, intent).setup().get();

            Player exoPlayer = ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
            MediaItem.PlaybackProperties stream = exoPlayer.getCurrentMediaItem().playbackProperties;
            assertEquals(media + "manifest.mpd", stream.uri.toString());
            assertEquals(media + "license", stream.drmConfiguration.licenseUri.toString());
            assertEquals(90_000, exoPlayer.getCurrentPosition());
            assertTrue(exoPlayer.getPlayWhenReady());
            host.setSoTimeout(10_000);
            host.accept().close();
            host.close();

            // The host is gone: once the player gives up, its error reaches the screen as a message.
            for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                Thread.sleep(20);
            }
            assertEquals(activity.getString(R.string.generic_error), ShadowToast.getTextOfLatestToast());

            // The error view's button says what it does: it writes to support.
            TextView support = activity.findViewById(R.id.empty_call_to_action_btn);
            assertEquals("Get support", support.getText().toString());
            PhoneTestApp.click(support);
            Intent mail = shadowOf(activity).getNextStartedActivity();
            assertTrue(mail.getData().getSchemeSpecificPart().startsWith(activity.getString(R.string.support_email)));
        }
    }
}
