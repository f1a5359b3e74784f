/*
 * Onboarding screen shown on first launch: a ViewPager of onboarding pages with a circle
 * indicator, together with a VideoView that plays a raw-resource clip for the current page.
 * Selecting a page stops playback and loads that page's clip. When a clip completes, control
 * passes to AutoCarouselPaging, except on the last page, where the clip replays. Login, register
 * and explore each send an analytics event and then start the matching activity, and a playback
 * error swaps the video for a fallback view.
 */
package com.ixtedex.docclub.ui.launch;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.billing.BillingHelper;
import com.common.android.lib.iab.util.IabHelper;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.util.DeviceUtils;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.MainActivity;
import com.ixtedex.docclub.ui.auth.LoginActivity;
import com.ixtedex.docclub.ui.auth.RegisterActivity;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.widget.AutoCarouselPaging;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.viewpagerindicator.CirclePageIndicator;

import dagger.ObjectGraph;

import javax.inject.Inject;

import timber.log.Timber;

public class FirstTimeLaunchActivity extends DocClubActivity implements Scope.ActivityScope, ViewPager.OnPageChangeListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, OnboardingClickListener {

    /**
     * This object is registered as the pager's attach-state listener in onCreate, and its run() is
     * called from onCompletion when the current page is not the last.
     */
    private final AutoCarouselPaging carouselPaging = new AutoCarouselPaging();
    /**
     * Set to true at the end of onCreate. onResume calls start while it is true and resume
     * otherwise.
     */
    private boolean videoViewIsPrepared = false;
    public static final int MIN_USERNAME_LENGTH = 3;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.view_pager_indicator)
    CirclePageIndicator viewPagerIndicator;
    @BindView(R.id.video_view)
    VideoView videoView;
    @BindView(R.id.error_image_fallback)
    View errorFallbackView;
    @Inject
    BillingHelper helper;
    @Inject
    Tracker tracker;
    @Inject
    DeviceUtils deviceUtils;
    private OnboardingPagerAdapter onboardingPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        // Binding must follow setContentView so the view lookups search the inflated layout.
        ButterKnife.bind(this);

        onboardingPagerAdapter = new OnboardingPagerAdapter(this, this);
        viewPager.setAdapter(onboardingPagerAdapter);
        viewPagerIndicator.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(this);
        viewPager.addOnAttachStateChangeListener(carouselPaging);
        videoView.setOnErrorListener(this);
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(this);

        // This runs after the adapter is set and the listeners are registered. It reads the
        // pager's current item, and any preparation error is then delivered to onError.
        setVideoForCurrentItem();
        videoView.setMediaController(null);
        videoView.requestFocus();
        videoViewIsPrepared = true;
    }

    private void setVideoForCurrentItem() {
        // The page position indexes OnboardingEnum.values(), so the enum order must match the page
        // order. A position beyond the enum's length throws ArrayIndexOutOfBoundsException. For
        // example, page 2 plays the video named by the third constant.
        Uri videoUri = getParsedVideoUri(
                (OnboardingEnum.values()[
                        viewPager.getCurrentItem()
                ]).getVideoNameString());
        Timber.d("## videoUri -> %s", videoUri.toString());
        videoView.setVideoURI(videoUri);
    }

    private Uri getParsedVideoUri(final String videoName) {
        final int videoResId = getResources()
                .getIdentifier(videoName, "raw", getPackageName());
        return Uri.parse("android.resource://"
                + getPackageName() + "/" + videoResId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (videoView != null) {
            if (videoViewIsPrepared) {
                Timber.d("## onResume -> starting videoView");
                // start also begins playback of a clip whose URI was set but which is not yet
                // prepared, because VideoView starts once preparation finishes.
                videoView.start();
            } else {
                Timber.d("## onResume -> resuming videoView");
                videoView.resume();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            Timber.d("## onPause -> pausing videoView");
            // Pausing keeps the playback position, so onResume can continue from the same point.
            videoView.pause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // dispose can throw while an in-app billing operation is still running. The exception
            // is logged, and destruction goes on.
            helper.dispose();
        } catch (IabHelper.IabAsyncInProgressException e) {
            Timber.e(e, "unable to dispose");
        }
    }


    @Override
    protected Object getOttoHandler() {
        // A fresh plain Object has no subscriber methods, so this screen receives no Otto events.
        return new Object();
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return activityGraph;
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, FirstTimeLaunchActivity.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task, so this screen becomes the
        // only activity in it and Back leaves the app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Not needed
    }

    @Override
    public void onPageSelected(int position) {
        Timber.d("## onPageSelected -> %s", position);
        playVideoForCurrentPosition();
    }

    private void playVideoForCurrentPosition() {
        // The current clip is stopped and released before the new URI is set. start then plays the
        // new clip once it is prepared.
        videoView.stopPlayback();
        setVideoForCurrentItem();
        videoView.start();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Not needed
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Timber.e("error during playback : what = %s", what);
        errorFallbackView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion, which would try to advance the carousel.
        return true;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Timber.d("## onPrepared");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        Timber.d("## onCompletion");
        // For example, with 4 pages, item 3 counts as the end and replays its clip, while items 0
        // to 2 hand off to carouselPaging.
        boolean reachedEnd = viewPager.getCurrentItem() == onboardingPagerAdapter.getCount() - 1;
        boolean playNext = !reachedEnd;
        Timber.d("## reached end of video : playNext -> %s", playNext);
        if (playNext) {
            // Any page change this causes arrives in onPageSelected, which loads and plays the
            // clip for the new page.
            carouselPaging.run();
        } else {
            Timber.d("## replay last video");
            videoView.start();
        }
    }

    @OnClick(R.id.btn_login)
    void login() {
        // All three actions share one event category, and the action string tells login,
        // register_account and explore apart.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Authentication Freemium")
                .setAction("login")
                .build());
        startActivity(LoginActivity.createIntent(this));
    }


    @OnClick(R.id.btn_register)
    void register() {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Authentication Freemium")
                .setAction("register_account")
                .build());
        startActivity(RegisterActivity.createIntent(this));
    }

    @Override
    public void onExploreClicked() {
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Authentication Freemium")
                .setAction("explore")
                .build());
        // Explore goes straight to MainActivity without passing through login or registration.
        startActivity(MainActivity.createIntent(this));
    }


}
