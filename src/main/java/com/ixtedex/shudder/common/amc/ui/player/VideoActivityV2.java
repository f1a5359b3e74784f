package com.ixtedex.shudder.common.amc.ui.player;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.data.event.RefreshSeriesEvent;
import com.ixtedex.shudder.common.amc.ui.player.dependencies.IAmcVideoActivity;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.google.android.exoplayer2.ui.PlayerControlView;

/**
 * Base player screen: goes full screen on create and hides the navigation bar on resume and
 * whenever the player controls hide. On stop it posts a refresh so series screens pick up changed
 * bookmarks.
 */
public abstract class VideoActivityV2 extends BaseVideoActivity implements IAmcVideoActivity,
        PlayerControlView.VisibilityListener {

    private static final String TAG = VideoActivityV2.class.getSimpleName();

    /**
     * onCreate is when the activity is first created.
     * This is called once in the lifetime of an activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Full screen is set before setContentView so the window is already configured when the
        // layout is inflated.
        super.onCreate(savedInstanceState);
        setFullScreen();
        setContentView(getLayoutId());
        // Binding must follow setContentView. The generated binding looks up btn_reload and
        // empty_call_to_action_btn and throws if getLayoutId's layout lacks either.
        ButterKnife.bind(this);
    }

    /**
     * onStart is called every time the activity becomes visible.
     */
    @Override
    public void onStart() {

        super.onStart();
    }

    /**
     * onResume is called every time the activity enters the foreground.
     */
    @Override
    public void onResume() {

        super.onResume();
        // Re-applied on every return to the foreground.
        hideNavigationBar();

    }

    /**
     * onPause is called every time the activity exits the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * onStop is called every time the activity is no longer visible.
     */
    @Override
    public void onStop() {

        super.onStop();

        // notify any queues or series screens to update to reflect
        // possible changes in bookmark or finished state
        eventBus.post(new RefreshSeriesEvent());
    }


    /**
     * onSaveInstanceState gives the activity an
     * opportunity to save state information.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }



    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return super.dispatchKeyEvent(event);
    }


    /**
     * Bound to R.id.btn_reload by the generated binding, which debounces clicks.
     */
    @Nullable
    @OnClick(R.id.btn_reload)
    protected void onReload() {
    }

    @OnClick(R.id.empty_call_to_action_btn)
    protected void onGetSupportClicked() {
    }

    /**
     * The window takes the whole screen, without the status bar.
     */
    protected void setFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Hides the navigation and status bars until the user swipes them back for a while.
     */
    protected void hideNavigationBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * on controller visibility change
     */
    @Override
    public void onVisibilityChange(int visibility) {
        // Only enforce the UI settings when the controls are gone
        if (visibility == View.GONE) {
            hideNavigationBar();
        }
    }

    public void onError(String message, Exception ex) {
        // A null or empty message neither logs nor shows a toast.
        if (!TextUtils.isEmpty(message)) {
            Log.d(TAG, "onError() " + message);

            Context context = VideoActivityV2.this;
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();

            // todo do not pop toast -> show UI multi state view with a try
            // again button instead that will retry to load the video.
        }
    }

    public void onFinish() {
        Log.d(TAG, "onFinish()");
        // The call goes to BaseVideoActivity's finish(), so overrides of finish() in subclasses of
        // this class are skipped.
        super.finish();
    }

    @Override
    public void onMediaLoaded(VideoPlaybackInformationList response) {
    }

    @Override
    public void showFullScreenLoading(boolean shouldShow) {
    }

    @Override
    public void showFullScreenError(boolean networkError) {
    }

    @Override
    public void showFullScreenError(boolean networkError, String message) {
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
    }

}
