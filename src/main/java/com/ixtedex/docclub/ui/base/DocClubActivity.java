/*
 * Base activity that sets up per-activity dependency injection, the event bus and the request
 * manager, and starts video playback. onCreate builds and injects the activity graph, starts the
 * SpiceManager, and registers both a title-changing handler and the activity itself on the Otto
 * bus; onDestroy dismisses the cast progress dialog, stops the manager and unregisters both.
 * Playback runs through the InfiniteVideo APIs as Rx chains: a series is resolved to its first
 * episode, the video's stream is fetched and checked, and a usable response launches
 * VideoActivity. Refused or failed streams are mapped to register, subscribe, provisioning,
 * concurrency or generic error dialogs.
 */
package com.ixtedex.docclub.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponseError;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.ixtedex.shudder.common.amc.util.Dialogs;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.dialog.LoadingDialogFactory;
import com.common.android.lib.module.Scope;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.common.android.lib.views.ModalLoadingView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.ActionBarEvent;
import com.ixtedex.docclub.di.ActivityModule;
import com.ixtedex.docclub.ui.auth.RegisterActivity;
import com.ixtedex.docclub.ui.auth.billing.BillingActivity;
import com.ixtedex.docclub.ui.player.VideoActivity;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;
import rx.functions.Func1;

import timber.log.Timber;

public class DocClubActivity extends BaseCastingActivity implements Scope.ActivityScope {

    /**
     * Passed to the support action bar in setupActionBar; ActionBar.setElevation takes this value
     * in pixels.
     */
    private static final float TOOLBAR_ELEVATION = 20.0f;

    @Inject protected Bus bus;
    @Cisco
    @Inject SpiceManager spiceManager;
    @Inject Tracker tracker;
    @Inject ErrorDialogFactory errorDialogFactory;
    @Inject LoadingDialogFactory loadingDialogFactory;
    @Inject InfiniteVideoApi ivApi;
    @Inject InfiniteVideoAuthApi ivAuthApi;
    @Inject LoggingActions loggingActions;
    @Inject ApplicationData appData;
    @Inject AppCache appCache;
    @Inject IvAppCache ivAppCache;
    /**
     * Filled from the same binding as appData; both fields are read for the channel id in
     * different playback paths.
     */
    @Inject ApplicationData applicationData;


    protected Toolbar toolbar;
    /**
     * Built in onCreate and returned by getObjectGraph; it is null before onCreate runs.
     */
    protected ObjectGraph activityGraph;
    /**
     * Kept so that onDestroy unregisters the same instance that onCreate registered.
     */
    private Object ottoHandler;
    /**
     * Assigned only in onCastConnecting and dismissed through Dialogs.dismiss in onCastConnected
     * and onDestroy.
     */
    private ProgressDialog progressDialog;
    private ActionBar actionBar;
    /**
     * Built once in onCreate, shown by showLoadingDialog and dismissed by the action from
     * getHideLoadingDialogAction.
     */
    private ModalLoadingView loadingDialog;


    /**
     * Called on activity creation, sets up dagger injection, the spice manager and the event bus
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Runs before super.onCreate and before injection; it reads only resources and the runtime
        // type of the activity.
        setOrientation();
        super.onCreate(savedInstanceState);

        // The graph has to be built and injected first, because the next lines use spiceManager,
        // bus and loadingDialogFactory, which stay null until inject fills them.
        activityGraph = ActivityModule.getActivityGraph(this);
        activityGraph.inject(this);

        // Subclasses may override getOttoHandler to supply their own subscriber; whatever it
        // returns is registered here and unregistered in onDestroy.
        ottoHandler = getOttoHandler();
        spiceManager.start(this);
        bus.register(ottoHandler);
        // Registering the activity itself lets subclasses declare @Subscribe methods directly on
        // the activity.
        bus.register(this);

        loadingDialog = loadingDialogFactory.getBuilder().build();
    }

    /**
     * Meant to be called by a subclass after its layout containing R.id.toolbar is set.
     * findViewById returns null otherwise, and the setBackgroundColor call then fails.
     */
    protected void setupActionBar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_primary));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(TOOLBAR_ELEVATION);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    protected Object getOttoHandler() {
        return new Object() {
            // A ChangeTitleEvent posted on the bus sets the action bar title; the event is ignored
            // when no support action bar is installed.
            @Subscribe
            public void changeActionbarTitle(ActionBarEvent.ChangeTitleEvent event) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setTitle(event.getTitle());
                }
            }
        };
    }

    /**
     * Called on activity destruction, stops the spice manager and unregisters from the event bus
     */
    @Override
    protected void onDestroy() {

        // Dismisses any cast progress dialog before the activity's window goes away.
        Dialogs.dismiss(progressDialog);

        super.onDestroy();
        
        // shouldStop is called only when the manager is running, which pairs it with the start
        // call in onCreate.
        if (spiceManager.isStarted()) {
            spiceManager.shouldStop();
        }
        bus.unregister(ottoHandler);
        bus.unregister(this);
    }

    @Override
    public void onConnected(@Nullable final Bundle bundle) {
        // not used
    }

    @Override
    public void onConnectionSuspended(final int cause) {
        // not used
    }

    @Override
    protected void onCastConnecting() {
        Timber.d("## onCastConnecting");
        progressDialog = Dialogs.createProgressDialog(this, R.string.starting_cast);
        progressDialog.show();
    }

    @Override
    protected void onCastConnected() {
        Timber.d("## onCastConnected");
        Dialogs.dismiss(progressDialog);
    }

    @Override
    protected void showChromecastError(final String title) {
    }

    @Override
    protected void showConcurrencyError(final String errorMessage) {
        Timber.d("## showConcurrencyError");
        Dialogs.createGenericErrorDialog(this, errorMessage).show();
    }

    /**
     * Sets the preferred orientation for the device
     */
    private void setOrientation() {
        // VideoActivity keeps whatever orientation it sets itself. Other activities are locked to
        // landscape when the isTenTablet boolean resource is true, and to portrait otherwise.
        if (!(this instanceof VideoActivity)) {
            if (getResources().getBoolean(R.bool.isTenTablet)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * Expects a support action bar to be installed already, for example by setupActionBar, because
     * the result of getSupportActionBar is used directly.
     */
    public void restoreActionBar() {
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        actionBar.setDisplayShowTitleEnabled(true);
    }

    /**
     * The tag both identifies the fragment and names the back-stack entry. With backstack false,
     * Back does not undo the replacement. commit() schedules the transaction rather than running
     * it at once.
     */
    protected void replaceFragment(int container, Fragment fragment, boolean backstack, final String fragmentTag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(container, fragment, fragmentTag);

        if (backstack) {
            transaction.addToBackStack(fragmentTag);
        }
        transaction.commit();
    }

    public SpiceManager getSpiceManager() {
        return spiceManager;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void playVideoFromEpisode(Video episode) {
        playVideoFromVideoObject(episode);
    }

    /**
     * Shows the loading dialog and fetches the video with this id. If it is a SERIES, its episodes
     * are fetched and attached before the video is emitted; otherwise the video is emitted
     * unchanged. For example, a series id gives two requests and then one Video carrying its
     * episode list, which playVideoFromSeries turns into a played episode.
     */
    public void playVideoFromSeriesId(final int seriesId) {
        showLoadingDialog();
        ivApi.getVideoObservable(applicationData.getChannelId(), seriesId)
                .flatMap(new Func1<Video, Observable<Video>>() {
                    @Override
                    public Observable<Video> call(final Video video) {
                        if (video.getVideoType() == Video.VideoType.SERIES) {
                            return ivApi.getEpisodesObservable(DocClubActivity.this.applicationData.getChannelId(), seriesId)
                                    .map(new Func1<List, Video>() {
                                        @Override
                                        public Video call(final List videoArray) {
                                            // Mutates the fetched video, so the episode list
                                            // travels with it to playVideoFromSeries.
                                            video.setEpisodeList(videoArray);
                                            return video;
                                        }
                                    });
                        }
                        return Observable.just(video);
                    }
                })
                .compose(Operators.<Video>scheduleInBackground())
                .doOnNext(Operators.toAction1(getHideLoadingDialogAction()))
                .doOnError(Operators.<Throwable>toAction1(getHideLoadingDialogAction()))
                .subscribe(new Action1<Video>() {
                    @Override
                    public void call(Video video) {
                        playVideoFromSeries(video);
                    }
                }, playVideoErrorAction);
    }

    /**
     * Shared error sink for the playback chains: every failure shows the generic video error
     * dialog, and the throwable itself is not inspected.
     */
    private Action1<Throwable> playVideoErrorAction = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {

            showError();
        }
    };

    /**
     * Returns a new Action0 on each call; Operators.toAction1 adapts it to fit doOnNext and
     * doOnError.
     */
    private Action0 getHideLoadingDialogAction() {
        return new Action0() {
            @Override
            public void call() {
                loadingDialog.dismiss();
            }
        };
    }

    private void showLoadingDialog(){
        loadingDialog.show();
    }

    private void showError() {
        final ModalErrorView alertDialog = errorDialogFactory.build(getString(R.string.tv_video_error), getString(R.string.ok));
        alertDialog.show();
    }

    /**
     * Maps a stream refusal to a dialog. For USER_MUST_BE_PREMIUM, a logged-out user is first
     * asked to register and a logged-in user is asked to subscribe. Statuses not listed here fall
     * back to the generic error.
     */
    private void showErrorResponseDialog(final IvStreamsResponseError.StatusCodes status, final String videoTitle) {
        switch (status) {
            case USER_MUST_BE_REGISTERED:
                showRegToWatchDialog();
                break;
            case USER_MUST_BE_PREMIUM:
                if(!appCache.isUserLoggedIn()){
                    showRegToWatchDialog();
                }else{
                    showSubscribeToWatchDialog();
                }
                break;
            case ACCES_DENIED:
                showProvisioningError(videoTitle);
                break;
            case NOT_FOUND:
                showError();
                break;
            case USER_CONCURRENCY_MAX:
                // Calls the no-argument overload, which uses the string resource rather than the
                // message passed to the cast overload.
                showConcurrencyError();
                break;
            default:
                showError();
                break;
        }
    }

    private void showSubscribeToWatchDialog() {
        final Intent positiveButtonIntent = BillingActivity.createIntent(this);
        showUserDialog(R.string.paywall_dialog_title, R.string.paywall_dialog_message, positiveButtonIntent);
    }

    private void showRegToWatchDialog() {
        final Intent positiveButtonIntent = RegisterActivity.createIntent(this);
        showUserDialog(R.string.regwall_dialog_title, R.string.regwall_dialog_message, positiveButtonIntent);
    }

    /**
     * The positive button starts the given activity and then dismisses the dialog; the negative
     * button only dismisses it.
     */
    private void showUserDialog(final int title, final int message, final Intent positiveButtonIntent) {
        DialogInterface.OnClickListener positiveActionClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                startActivity(positiveButtonIntent);
                dialog.dismiss();
            }
        };

        showUserDialog(getString(title), getString(message), positiveActionClickListener);
    }

    private void showUserDialog(final String title, final String message, final DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setTitle(title)
               .setMessage(message)
               .setPositiveButton(R.string.ok, positiveListener)
               .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialog, int which) {
                       dialog.dismiss();
                   }
               })
               .show();
    }

    protected void showProvisioningError(final String videoTitle) {
        final ModalErrorView errorView = errorDialogFactory.build(getString(R.string.not_provisioned, videoTitle));
        errorView.show();
    }

    protected void showConcurrencyError() {
        final ModalErrorView errorView = errorDialogFactory.build(getString(R.string.concurrency_error));
        errorView.show();
    }

    /**
     * Requests the streams for this video and channel. The filter passes only responses that have
     * no error and a non-null getWvm. Any other response shows the matching dialog and is dropped,
     * so ivPlayAction never runs for it. For example, an error with status NOT_FOUND calls
     * showError and returns false, so nothing is emitted. Failures of the request itself go to
     * playVideoErrorAction.
     */
    public void playVideoFromVideoObject(final Video video) {
        ivAuthApi.getVideoStreams(video.getId(), appData.getChannelId())
                .compose(Operators.<IvStreamsResponse>scheduleInBackground())
                .filter(new Func1<IvStreamsResponse, Boolean>() {
                    @Override
                    public Boolean call(IvStreamsResponse response) {
                        if (response == null) {
                            showError();
                        } else {
                            final IvStreamsResponseError error = response.getError();
                            if (error != null) {
                                showErrorResponseDialog(error.getStatus(), video.getTitle());
                            } else if (response.getWvm() != null) {
                                return true;
                            } else {
                                showError();
                            }
                        }
                        return false;
                    }
                })
                .subscribe(Operators.curry(ivPlayAction, video), playVideoErrorAction);
    }

    /**
     * Public Action1 form of playVideoFromVideoObject, usable as a subscriber, as in
     * playVideoFromSeries.
     */
    public Action1<Video> playVideoFromVideo = new Action1<Video>() {
        @Override
        public void call(Video video) {
            playVideoFromVideoObject(video);
        }
    };

    private Action2<IvStreamsResponse, Video> ivPlayAction = new Action2<IvStreamsResponse, Video>() {
        @Override
        public void call(IvStreamsResponse stream, Video video) {
            ivPlayVideo(stream, video);
        }
    };

    /**
     * VideoActivity receives the video as Gson JSON under VIDEO, the stream from getWvm under
     * STREAM and the resume position under VIDEO_POSITION; the player has to read these same keys.
     */
    final void ivPlayVideo(IvStreamsResponse stream, Video video) {
        final Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("VIDEO", new Gson().toJson(video));
        intent.putExtra("STREAM", stream.getWvm());
        intent.putExtra("VIDEO_POSITION", stream.getPosition());
        startActivity(intent);
    }

    public void playTrailer(final int id, final String msg) {
        // Sends an analytics event with category Video, action start_trailer and the trailer id as
        // its label before starting the player with trailer_id.
        tracker.send(new HitBuilders.EventBuilder().setCategory("Video").setAction("start_trailer").setLabel(String.valueOf(id)).build());
        final Intent intent = new Intent(this, VideoActivity.class);
        intent.putExtra("trailer_id", id);
        startActivity(intent);
    }

    @Override
    public ObjectGraph getObjectGraph() {
        return activityGraph;
    }

    public Bus getBus() {
        return bus;
    }

    /**
     * A video that is not a series is played directly. For a series with an episode count of 0,
     * the episodes are fetched and the video of the first entry is played. An empty list makes
     * get(0) throw inside map, which reaches the error action and shows the generic error.
     * Otherwise getFirstEpisode is played without a request.
     */
    public void playVideoFromSeries(Video video) {
        if (video.getVideoType() == Video.VideoType.SERIES) {
            if (video.getEpisodeCount() == 0) {
                ivApi.getEpisodesObservable(applicationData.getChannelId(), video.getId())
                .compose(Operators.<List>scheduleInBackground())
                .map(new Func1<List, Video>() {
                    @Override
                    public Video call(final List episodes) {
                        return ((VideoArrayObject) (episodes.get(0))).getVideo();
                    }
                }).subscribe(playVideoFromVideo, new Action1<Throwable>() {
                    @Override
                    public void call(final Throwable t) {
                        showError();
                    }
                });
            } else {
                playVideoFromVideoObject(video.getFirstEpisode());
            }
        } else {
            playVideoFromVideoObject(video);
        }
    }
}
