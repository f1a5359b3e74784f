/*
 * Runs a bound service that shows a media playback notification for a player handed to it, and
 * keeps itself in the foreground while that notification is posted. onCreate builds a notification
 * manager with no artwork. setPlayer stores the player, activity intent and playback info; when
 * all three are present it loads box art on an IO thread and rebuilds the manager on the main
 * thread with that bitmap. If any of the three is null, all three are cleared and the player is
 * detached from the notification. Cancelling the notification stops the foreground state and the
 * service.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AudioPlayerService extends Service {
    private static final String TAG = AudioPlayerService.class.getSimpleName();

    /**
     * The channel id and notification id are handed to the notification builder, and the posted id
     * is reused for startForeground.
     */
    public static final String PLAYBACK_CHANNEL_ID = "podcast_channel";
    public static final int PLAYBACK_NOTIFICATION_ID = 1;

    // Binder given to clients
    private final IBinder mBinder = new AudioPlayerBinder();

    /**
     * Read lazily by the description adapter each time the notification is built, so a later
     * setPlayer changes the title and text without rebuilding the manager.
     */
    private VideoPlaybackInformation mVideoPlaybackInformation;

    private Intent mIntent;

    private PlayerNotificationManager playerNotificationManager;
    private Player player;

    private final CompositeDisposable mDisposables = new CompositeDisposable();

    @Override
    public void onCreate() {
        super.onCreate();
        // No player has been set yet at creation, so this manager starts with a null player and no
        // large icon.
        createPlayerNotificationManager(null);
    }

    /**
     * Overridable hooks for the small icon and for the activity that a tap on the notification
     * opens.
     */
    @DrawableRes
    protected int getIcon() {
        return R.drawable.ic_close_white_24dp;
    }

    protected Class<?> getContentClass() {
        return VideoActivityV2.class;
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        // Disposing first stops a pending box-art load from rebuilding the manager after the
        // service is gone.
        mDisposables.dispose();
        playerNotificationManager.setPlayer(null);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Class used for the client Binder.  Because we know this service always
     * runs in the same process as its clients, we don't need to deal with IPC.
     */
    public class AudioPlayerBinder extends Binder {
        AudioPlayerService getService() {
            // Return this instance of AudioPlayerService so clients can call public methods
            return AudioPlayerService.this;
        }
    }

    /**
     * All-or-nothing: for example, a non-null player with a null intent clears all three fields
     * and detaches the notification rather than keeping a partial state.
     */
    public void setPlayer(Player player, Intent intent, VideoPlaybackInformation videoPlaybackInformation) {
        this.player = player;
        this.mIntent = intent;
        this.mVideoPlaybackInformation = videoPlaybackInformation;
        if (player != null && mIntent != null && this.mVideoPlaybackInformation != null) {
            init(AudioPlayerService.this, this.mVideoPlaybackInformation);
        }
        else {
            this.player = null;
            this.mIntent = null;
            this.mVideoPlaybackInformation = null;
            if (playerNotificationManager != null) {
                playerNotificationManager.setPlayer(null);
            }
        }
    }

    /**
     * Glide's submit().get() blocks, so subscribeOn moves the load to the IO scheduler and
     * observeOn brings the rebuild back to the main thread. A failed load leaves the bitmap null;
     * RxJava does not allow map to return null, so that case reaches the error handler, which
     * rebuilds without artwork.
     */
    private void init(Context serviceContext, VideoPlaybackInformation videoPlaybackInformation) {
        mDisposables.add(Observable.just(serviceContext)
            .map(context -> {
                Bitmap bitmap = null;
                try {
                    bitmap = Glide.with(context)
                        .asBitmap()
                        .load(videoPlaybackInformation.getBoxartImageUrl())
                        .submit()
                        .get();
                } catch (Exception ignored) {
                    // Ignore
                }
                return bitmap;
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(bitmap -> {
                createPlayerNotificationManager(bitmap);
            }, e -> {
                createPlayerNotificationManager(null);
            }));
    }

    /**
     * Each call replaces the whole manager because the bitmap is captured by the adapter at build
     * time. The old manager is detached first so two managers never drive the same player.
     */
    private void createPlayerNotificationManager(Bitmap bitmap) {
        if (playerNotificationManager != null) {
            playerNotificationManager.setPlayer(null);
        }
        playerNotificationManager = new PlayerNotificationManager.Builder(
            this,
            PLAYBACK_NOTIFICATION_ID,
            PLAYBACK_CHANNEL_ID,
            new PlayerNotificationManager.MediaDescriptionAdapter() {
                final Context context = AudioPlayerService.this;

                @Override
                public String getCurrentContentTitle(Player player) {
                    // The headline prefers the parent title, falls back to the item title, and is
                    // empty when both are empty or no info is set.
                    if (mVideoPlaybackInformation != null) {
                        if (!TextUtils.isEmpty(mVideoPlaybackInformation.getParentTitle())) {
                            return mVideoPlaybackInformation.getParentTitle();
                        } else if (!TextUtils.isEmpty(mVideoPlaybackInformation.getTitle())) {
                            return mVideoPlaybackInformation.getTitle();
                        }
                    }
                    return "";
                }

                @Nullable
                @Override
                public PendingIntent createCurrentContentIntent(Player player) {
                    // Rebuilds the activity intent by copying a fixed set of extras from the
                    // stored intent; with no stored intent the activity opens without them.
                    Intent playerIntent = new Intent(context, getContentClass());
                    if (mIntent != null) {
                        playerIntent.putExtra("VIDEO", mIntent.getStringExtra("VIDEO"));
                        playerIntent.putExtra("STREAM", mIntent.getStringExtra("STREAM"));
                        playerIntent.putExtra("VIDEO_POSITION", mIntent.getIntExtra("VIDEO_POSITION", 0));
                        playerIntent.putExtra("STREAM_RESPONSE", mIntent.getStringExtra("STREAM_RESPONSE"));
                        playerIntent.putExtra("VIDEO_SERIES_TITLE", mIntent.getStringExtra("VIDEO_SERIES_TITLE"));
                        playerIntent.putExtra("VIDEO_IS_PODCAST", mIntent.getBooleanExtra("VIDEO_IS_PODCAST", false));
                    }
                    // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and
                    // refreshes its extras with the latest values.
                    return PendingIntent.getActivity(context, 0, playerIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                }

                @Nullable
                @Override
                public String getCurrentContentText(Player player) {
                    if (mVideoPlaybackInformation != null) {
                        // The item title appears as the second line only when a parent title took
                        // the headline. For example, parent "Series" with title "Ep 1" gives
                        // headline "Series" and text "Ep 1"; with an empty parent, the headline is
                        // "Ep 1" and the text is empty.
                        return !TextUtils.isEmpty(mVideoPlaybackInformation.getParentTitle()) && !TextUtils.isEmpty(mVideoPlaybackInformation.getTitle()) ? mVideoPlaybackInformation.getTitle() : "";
                    }
                    return "";
                }

                @Nullable
                @Override
                public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
                    // The bitmap is returned synchronously, so the callback for async icon loading
                    // is never used.
                    return bitmap;
                }
            })
            .setChannelNameResourceId(R.string.podcast_notification_channel_name)
            .setNotificationListener(new PlayerNotificationManager.NotificationListener() {
                @Override
                public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
                    // Dismissing the notification ends foreground state and stops the service,
                    // even while clients remain bound.
                    stopForeground(true);
                    AudioPlayerService.this.stopSelf();
                }

                @Override
                public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
                    // Each posted notification promotes the service to the foreground under that
                    // notification's id.
                    startForeground(notificationId, notification);
                }
            })
            .setSmallIconResourceId(getIcon())
            .build();

        playerNotificationManager.setColor(ContextCompat.getColor(this, R.color.color_accent));
        playerNotificationManager.setColorized(false);
        // Attaches whatever player is current, which is null when called from onCreate.
        playerNotificationManager.setPlayer(player);
    }
}
