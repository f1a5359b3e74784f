/*
 * Binds an activity to AudioPlayerService and forwards player handoff to it, tracking the bind
 * state and whether the activity is backgrounded. startService requests a bind; mConnection's
 * callbacks fill mService and mBound and publish each change of bind state on mBoundSubject. Calls
 * to setPlayer before the connection arrives are dropped. The lifecycle methods only flip the
 * backgrounded flag, and the static variants accept a null manager.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.google.android.exoplayer2.Player;

import io.reactivex.subjects.PublishSubject;

public class AudioPlayerServiceManager {
    private Activity mActivity;
    private AudioPlayerService mService;
    private boolean mBackgrounded = false;
    private boolean mBound = false;
    /**
     * Set when bindService is called, so unbindService runs only after a bind was requested.
     */
    private boolean mBindRequested = false;
    /**
     * Emits true on connect and false on disconnect or unbind.
     */
    public PublishSubject<Boolean> mBoundSubject = PublishSubject.create();

    public AudioPlayerServiceManager(Activity activity) {
        mActivity = activity;
    }

    public boolean isInitialized() {
        // Both checks are needed because mService stays set after a disconnect while mBound drops
        // to false.
        return mService != null && mBound;
    }

    public void startService(Class<?> activityClass) {
        if (!isInitialized()) {
            Intent intent = new Intent(mActivity, activityClass);
            mActivity.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            mBindRequested = true;
        }
    }

    /**
     * The player is cleared while still connected so the service detaches its notification; after
     * unbinding, isInitialized is false and setPlayer would do nothing.
     */
    public void stopService() {
        if (isInitialized()) {
            setPlayer(null, null, null);
        }
        if (mBindRequested) {
            mActivity.unbindService(mConnection);
            mBindRequested = false;
            // Set by hand because Android calls onServiceDisconnected only when a connection is
            // lost unexpectedly, not after unbindService.
            mBound = false;
            mBoundSubject.onNext(mBound);
        }
    }

    public void setPlayer(Player player, Intent videoActivityIntent, VideoPlaybackInformation videoPlaybackInformation) {
        if (isInitialized()) {
            mService.setPlayer(player, videoActivityIntent, videoPlaybackInformation);
        }
    }

    private void setBackgrounded(boolean backgrounded) {
        mBackgrounded = backgrounded;
    }

    private boolean getBackgrounded() {
        return mBackgrounded;
    }

    public boolean isRunningInBackground() {
        return isInitialized() && this.getBackgrounded();
    }

    /**
     * Ignores the backgrounded flag: true whenever bound and a player exists.
     */
    public boolean wasPlayingInBackground(Player player) {
        return isInitialized() && player != null;
    }

    /**
     * onStart and onResume mark the activity as foreground; onPause and onStop mark it as
     * background.
     */
    public void onStart() {
        this.setBackgrounded(false);
    }

    public void onResume() {
        this.setBackgrounded(false);
    }

    public void onPause() {
        this.setBackgrounded(true);
    }

    public void onStop() {
        this.setBackgrounded(true);
    }

    // region static methods

    public static boolean isRunningInBackground(AudioPlayerServiceManager audioPlayerServiceManager) {
        // Null-tolerant wrappers: a null manager yields false or does nothing.
        return audioPlayerServiceManager != null && audioPlayerServiceManager.isRunningInBackground();
    }

    public static boolean wasPlayingInBackground(AudioPlayerServiceManager audioPlayerServiceManager, Player player) {
        return audioPlayerServiceManager != null && audioPlayerServiceManager.wasPlayingInBackground(player);
    }

    public static void setBackgrounded(AudioPlayerServiceManager audioPlayerServiceManager, boolean backgrounded) {
        if (audioPlayerServiceManager != null) {
            audioPlayerServiceManager.setBackgrounded(backgrounded);
        }
    }

    public static void onStart(AudioPlayerServiceManager audioPlayerServiceManager) {
        if (audioPlayerServiceManager != null) {
            audioPlayerServiceManager.onStart();
        }
    }

    public static void onResume(AudioPlayerServiceManager audioPlayerServiceManager) {
        if (audioPlayerServiceManager != null) {
            audioPlayerServiceManager.onResume();
        }
    }

    public static void onPause(AudioPlayerServiceManager audioPlayerServiceManager) {
        if (audioPlayerServiceManager != null) {
            audioPlayerServiceManager.onPause();
        }
    }

    public static void onStop(AudioPlayerServiceManager audioPlayerServiceManager) {
        if (audioPlayerServiceManager != null) {
            audioPlayerServiceManager.onStop();
        }
    }

    // endregion

    /** Defines callbacks for service binding, passed to bindService() */
    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            // We've bound to AudioPlayerService, cast the IBinder and get the AudioPlayerService instance
            AudioPlayerService.AudioPlayerBinder binder = (AudioPlayerService.AudioPlayerBinder) service;
            // The cast holds because the service returns its own AudioPlayerBinder in the same
            // process.
            mService = binder.getService();
            mBound = true;
            mBoundSubject.onNext(mBound);
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
            // mService is kept; clearing mBound alone makes isInitialized false.
            mBound = false;
            mBoundSubject.onNext(mBound);
        }
    };
}
