/*
 * Singleton presenter that drives video playback. Constructing it registers it on the Otto bus,
 * follows loading toggles from PlaybackEventBus, and sets up every VideoComponent with the player
 * views. loadVideo loads playback information from a Bundle on a background scheduler, waits for
 * the pre-video step, and then either hands the list to VideoPlayer or shows an error. Route
 * dialog events pause or resume playback, and destroy tears down the subscriptions, the bus
 * registration and every collaborator.
 */
package com.common.android.lib.videoplayback.presenters;

import android.content.Context;
import android.os.Bundle;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponseError;
import com.common.android.lib.event.RouteChooserDialogEvent;
import com.ixtedex.shudder.common.network.ErrorParser;
import com.common.android.lib.rxjava.IvStreamsException;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.videoplayback.components.PreVideoDelegate;
import com.common.android.lib.videoplayback.components.VideoComponent;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.controls.VideoOverlayPresenter;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.common.android.lib.videoplayback.playbackinfo.InfoExtractor;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

@Singleton
public class VideoPlayerPresenter {

  private final Bus bus;
  private final VideoPlayerViews playerViews;
  private final VideoOverlayPresenter videoOverlayPresenter;
  private final VideoErrorDelegate videoErrorDelegate;
  private final InfoExtractor streamExtractor;
  private final VideoPlayer videoPlayer;
  private final ErrorParser errorParser;
  private final StreamProgressTracker streamProgressTracker;
  private final PreVideoDelegate preVideoDelegate;
  private final VideoComponent[] videoComponents;
  private final LoggingActions loggingActions;
  private final PlaybackEventBus playbackEventBus;
  private final SoftNavigationVisibilityManager softNavigationVisibilityManager;
  /**
   * Holds every Rx subscription this presenter opens, so destroy can cancel them all together.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();

  /**
   * Reached only after the pre-video delay has released the list; this is the one place in the
   * class where playback starts.
   */
  private Action1<VideoPlaybackInformationList> streamLoadedAction = new Action1<VideoPlaybackInformationList>() {
    @Override
    public void call(VideoPlaybackInformationList videoList) {
      videoPlayer.startPlayback(videoList);
    }
  };

  private Action1<Throwable> streamLoadFailedAction = new Action1<Throwable>() {
    @Override
    public void call(Throwable throwable) {
      IvStreamsResponseError.StatusCodes errorCode;

      // The status is read from the wrapped cause; a null cause, a cause of another type or a
      // failing getStatus all fall into the catch and map to UNKNOWN.
      try {
        IvStreamsException exception = (IvStreamsException) throwable.getCause();
        errorCode = exception.getStatus();
      } catch (Throwable e) {
        errorCode = IvStreamsResponseError.StatusCodes.UNKNOWN;
      }

      softNavigationVisibilityManager.showSystemUI();
      // The message is built from the outer throwable, while the status code comes from its cause.
      videoErrorDelegate.showError(errorParser.generateUserReadableError(throwable), errorCode);
    }
  };

  private Action1<Boolean> showLoading = new Action1<Boolean>() {
    @Override
    public void call(Boolean showLoading) {
      toggleLoading(showLoading);
    }
  };

  @Inject
  public VideoPlayerPresenter(VideoPlayerViews playerViews,
                              VideoOverlayPresenter videoOverlayPresenter,
                              VideoErrorDelegate videoErrorDelegate,
                              Bus bus,
                              InfoExtractor streamExtractor,
                              VideoPlayer videoPlayer,
                              ErrorParser errorParser,
                              StreamProgressTracker streamProgressTracker,
                              PreVideoDelegate preVideoDelegate,
                              VideoComponent[] videoComponents,
                              LoggingActions loggingActions,
                              PlaybackEventBus playbackEventBus,
                              SoftNavigationVisibilityManager softNavigationVisibilityManager) {
    this.bus = bus;
    this.playerViews = playerViews;
    this.videoOverlayPresenter = videoOverlayPresenter;
    this.videoErrorDelegate = videoErrorDelegate;
    this.streamExtractor = streamExtractor;
    this.videoPlayer = videoPlayer;
    this.errorParser = errorParser;
    this.streamProgressTracker = streamProgressTracker;
    this.preVideoDelegate = preVideoDelegate;
    this.videoComponents = videoComponents;
    this.loggingActions = loggingActions;
    this.playbackEventBus = playbackEventBus;
    this.softNavigationVisibilityManager = softNavigationVisibilityManager;
    // Because the presenter registers here, route dialog events can arrive as soon as it is
    // constructed, before init is called.
    bus.register(this);

    // Loading toggles published by PlaybackEventBus drive the loading view; errors on that stream
    // are only logged.
    this.subscriptions.add(playbackEventBus.toggleLoadingPublisher.subscribe(showLoading, loggingActions.logError));

    // The loading view starts visible and is dismissed only when a false toggle arrives from
    // toggleLoadingPublisher.
    toggleLoading(true);

    for (VideoComponent videoComponent : videoComponents) {
      videoComponent.setup(playerViews);
    }
  }

  public void init(Context context) {
    videoOverlayPresenter.init();
    this.videoPlayer.setContext(context);

  }

  public void destroy() {
    // clear unsubscribes everything but leaves the composite usable, so this singleton can still
    // add subscriptions in a later loadVideo; clearing first keeps pending callbacks away from the
    // collaborators destroyed below.
    subscriptions.clear();
    bus.unregister(this);

    videoOverlayPresenter.destroy();
    streamProgressTracker.destroy();
    videoPlayer.destroy();
    playbackEventBus.stop();

    for (VideoComponent videoComponent : videoComponents) {
      videoComponent.destroy();
    }
  }


  public void loadVideo(Bundle bundle) {
    playbackEventBus.videoOpened();
    // delay holds the loaded list until the Observable returned by preVideoDelegate.show emits, so
    // playback waits for the pre-video step; errors are logged and then passed to
    // streamLoadFailedAction. Each call adds a new subscription and does not cancel a load that is
    // still running.
    this.subscriptions.add(streamExtractor.loadVideo(bundle)
                                  .compose(Operators.<VideoPlaybackInformationList>scheduleInBackground())
                                  .delay(videoList -> preVideoDelegate.show())
                                  .doOnError(loggingActions.logError)
                                  .subscribe(streamLoadedAction, streamLoadFailedAction));
  }

  private void toggleLoading(boolean showLoading) {
    if (showLoading) {
      this.playerViews.loadingView.show();
    } else {
      this.playerViews.loadingView.dismiss();
    }
  }

  @Subscribe
  public void routeDialogOpened(RouteChooserDialogEvent.DialogOpened event) {
    // Playback is paused while the route chooser is open; routeDialogClosed decides whether it
    // resumes.
    playbackEventBus.pause();
  }

  @Subscribe
  public void routeDialogClosed(RouteChooserDialogEvent.DialogClosed event) {
    // When a new route is chosen, playback stays paused and the loading view is shown instead;
    // only a later false toggle from PlaybackEventBus hides that view again.
    if (event.isNewRouteChosen()) {
      playerViews.loadingView.show();
    } else {
      playbackEventBus.resume();
    }
  }
}
