/*
 * Plays a welcome video on the shared player and then moves on to LandingFragment. onViewCreated
 * strips the player down (no captions, no seeking, unfocusable play and pause), requests the
 * video, sets the already-run flag and takes audio focus. A one-second timer started in onResume
 * counts only the ticks in which the playback position moved, and once the count reaches
 * SKIP_BUTTON_DELAY the skip button appears. Skipping, the end of the video and both error paths
 * all go through finishPlayback.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.event.ErrorEvent;
import peldavan.shudder.data.event.WelcomeVideoEvent;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.view.fragment.main.VideoPlayerFragment;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.SkipWelcomeVideoEvent;
import com.brightcove.player.event.Event;
import com.brightcove.player.view.BaseVideoView;
import com.lib.utils.KeyEventChecker;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class WelcomeFragment extends VideoPlayerFragment implements View.OnClickListener {

    /**
     * Number of counted playing seconds before the skip button appears; onShowSkipButton compares
     * playtimeSeconds against it.
     */
    private static final int SKIP_BUTTON_DELAY = 15;

    /**
     * Position recorded at the last counted tick; a tick whose position still equals it is treated
     * as stalled and is not counted.
     */
    private long prevPos = 0;
    /**
     * Seconds of playback actually observed. onStart uses it to seek back, so 7 counted ticks seek
     * to 7000 ms. It stops growing once it reaches SKIP_BUTTON_DELAY.
     */
    private int playtimeSeconds = 0;
    /**
     * Holds the skip-button timer. It is cleared in onPause and after the button appears, so
     * onResume can reuse it, and it is disposed only in onDestroy.
     */
    private CompositeDisposable showBtnDisposable;

    private AudioManager mAudioManager;
    private AudioManager.OnAudioFocusChangeListener afChangeListener;

    private final Analytic.Manager analyticManager = App.getAnalyticManager();

    @Override
    protected boolean isConcurrencyEnabled() {
        return false;
    }

    Button skipButton;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showBtnDisposable = new CompositeDisposable();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getViewModel().setCanShowCC(false);

        LayoutInflater.from(requireContext()).inflate(R.layout.view_welcome_skip_button, rootContainer, true);
        playerView.findViewById(R.id.buttons_container).setVisibility(View.VISIBLE);

        playerView.findViewById(R.id.btn_play).setFocusable(false);
        playerView.findViewById(R.id.btn_pause).setFocusable(false);

        // Consuming every key on the time bar stops the user from seeking through it.
        timeBar.setOnKeyListener((v, keyCode, keyEvent) -> true);

        binding.getViewModel().setWelcomeMode(true);
        setSeekDefaultTimeInMills(0L);

        fastForwardButton.setEnabled(false);
        rewindButton.setEnabled(false);

        // request video before observing
        binding.getViewModel().requestVideo("1d6536fbaa774fa0", true);
        binding.getViewModel().disableControls();

        // A true value ends the welcome flow through onFinishPlayback.
        binding.getViewModel().isVideoFinished().observe(getViewLifecycleOwner(), this::onFinishPlayback);

        skipButton = view.findViewById(R.id.button_skip);
        skipButton.setOnClickListener(this);
        skipButton.setOnKeyListener(this::onKeyPressed);
        // The player view shares the click handler, so once the button is visible a click on the
        // player also skips.
        playerView.setOnClickListener(this);

        // The flag is set as soon as the screen is built, so it holds even if the user skips or
        // playback fails.
        Repository.getInstance().setAlreadyRun();

        handleAudioFocus();
    }

    @Override
    public void initMediaController(BaseVideoView videoView) {
        super.initMediaController(videoView);
        holderControls.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.getViewModel().isVideoFinished().removeObservers(getViewLifecycleOwner());
        // Both stay null when handleAudioFocus returned early because no context was attached.
        if (mAudioManager != null && afChangeListener != null) {
            mAudioManager.abandonAudioFocus(afChangeListener);
        }
    }

    /**
     * Select acts as a click. Fast-forward and rewind are consumed and only reveal the media
     * controller, because those buttons are disabled. Other keys return false so default handling
     * continues.
     */
    private boolean onKeyPressed(View v, int keyCode, KeyEvent event){
        if(KeyEventChecker.isSelect(event)){
            onClick(v);
            return true;
        }else if (KeyEventChecker.isFastForward(event) || KeyEventChecker.isRewind(event)){
            playerView.getBrightcoveMediaController().show();
            return true;
        }

        return false;
    }
    @Override
    public void onClick(View v) {
        // Clicks before the button has been revealed are ignored; if skipButton is still null the
        // skip goes ahead.
        if(skipButton != null && skipButton.getVisibility() != View.VISIBLE) {
            return;
        }

        analyticManager.reportEvent(new SkipWelcomeVideoEvent(),
                Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER));
        finishPlayback();
    }

    @Override
    public void moveFocusNext(KeyEvent event) {
        // skip button will care of the key handling
    }

    @Override
    protected void showPlayPauseControls() {
        // don't show for welcome
    }

    @Override
    protected void showSeekControls() {
        // don't show for welcome
    }

    public void onFinishPlayback(boolean finished) {
        Timber.d("onFinishPlayback");
        if (finished) {
            finishPlayback();
        }
    }

    private void finishPlayback() {
        Timber.d("finishPlayback");
        playerView.stopPlayback();
        binding.getViewModel().clearCurrentVideo();
        loadFragment(new LandingFragment());
    }

    @Override
    protected void processErrorEvent(Event event) {
        Timber.e("onPlayerError = %s", event);
        finishPlayback();
    }

    @Override
    public void onErrorEvent(ErrorEvent event) {
        Timber.e("onErrorEvent = %s", event);
        finishPlayback();
    }

    @Override
    protected void subToCC() {
        // Captions are never subscribed for the welcome video; both caption holders are just
        // hidden.
        ccHolderCollapsed.setVisibility(View.GONE);
        ccHolderExtended.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        super.onStop();
        Timber.d("onStop");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Converts counted seconds to milliseconds, so 15 becomes 15000 and playback restarts
        // roughly where counting left off.
        playerView.seekTo(TimeUnit.SECONDS.toMillis(playtimeSeconds));
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");

        play();

        // The button is hidden again on every resume; if playtimeSeconds already reached the
        // delay, the first tick during playback shows it again.
        if (skipButton != null)
            skipButton.setVisibility(View.GONE);

        showBtnDisposable.add(Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(this::onShowSkipButton));
    }

    private void onShowSkipButton(long v){
        // wait the video is playing
        if(playerView.isPlaying()) {
            //isPlaying switches before the new frame is set so we wait for position to update
            long pos = playerView.getCurrentPositionLong();
            // For example, after fifteen ticks with a moving position playtimeSeconds is 15, so
            // the next tick while playing shows the button and stops the timer.
            if (playtimeSeconds >= SKIP_BUTTON_DELAY) {
                if (skipButton != null) {
                    showController(); //force showing controls, sometimes fails to show by itself
                    skipButton.setVisibility(View.VISIBLE);
                    skipButton.requestFocus();
                }
                showBtnDisposable.clear();
            } else {
                if (pos != prevPos) {//count only if playback is active
                    prevPos = playerView.getCurrentPositionLong();
                    playtimeSeconds++;
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.d("onPause");
        showBtnDisposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(!showBtnDisposable.isDisposed()){
            showBtnDisposable.dispose();
        }
    }

    @Subscribe
    public void onWelcomeVideoEvent(WelcomeVideoEvent event){

        showController();

    }

    private void handleAudioFocus(){
        if(getContext() == null){
            return;
        }

        // Only regaining focus does anything, restarting playback; every kind of loss is just
        // logged, so playback is not paused here.
        afChangeListener = focusChange -> {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    Timber.d("AUDIOFOCUS_GAIN");
                    playerView.start();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    Timber.d("AUDIOFOCUS_LOSS");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    Timber.d("AUDIOFOCUS_LOSS_TRANSIENT");
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    Timber.d("AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                    break;
                }
        };

        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        // Requests lasting focus on the music stream. The result is only logged, and play() in
        // onResume starts playback either way.
        switch(mAudioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN)){
            case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                Timber.d("AUDIOFOCUS_REQUEST_FAILED");
                break;
            case AudioManager.AUDIOFOCUS_REQUEST_GRANTED:
                Timber.d("AUDIOFOCUS_REQUEST_GRANTED");
                break;
        }
    }
}
