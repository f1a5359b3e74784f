/*
 * Dagger binding for VideoPlayerPresenter. attach looks up one binding for each of the thirteen
 * constructor arguments, getDependencies reports them to the graph so they are linked first, and
 * get calls each binding's get in constructor order to build the presenter. attach has to run
 * before get, because the fields hold null until then. Because the binding is flagged singleton,
 * the graph reuses the first presenter it builds.
 */
package com.common.android.lib.videoplayback.presenters;

import com.ixtedex.shudder.common.network.ErrorParser;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.videoplayback.components.PreVideoDelegate;
import com.common.android.lib.videoplayback.components.VideoComponent;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.controls.VideoOverlayPresenter;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.common.android.lib.videoplayback.playbackinfo.InfoExtractor;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link VideoPlayerPresenter}
 */
public final class VideoPlayerPresenter$$InjectAdapter extends Binding<VideoPlayerPresenter> {
  /**
   * Each field holds the binding for one constructor parameter and is named after that parameter
   * rather than the bound type; for example, streamExtractor is looked up under the InfoExtractor
   * key.
   */
  private Binding<VideoPlayerViews> playerViews;
  private Binding<VideoOverlayPresenter> videoOverlayPresenter;
  private Binding<VideoErrorDelegate> videoErrorDelegate;
  private Binding<Bus> bus;
  private Binding<InfoExtractor> streamExtractor;
  private Binding<VideoPlayer> videoPlayer;
  private Binding<ErrorParser> errorParser;
  private Binding<StreamProgressTracker> streamProgressTracker;
  private Binding<PreVideoDelegate> preVideoDelegate;
  private Binding<VideoComponent[]> videoComponents;
  private Binding<LoggingActions> loggingActions;
  private Binding<PlaybackEventBus> playbackEventBus;
  private Binding<SoftNavigationVisibilityManager> softNavigationVisibilityManager;

  public VideoPlayerPresenter$$InjectAdapter() {
    // The first key is used to provide instances and the members/ key for member injection; true
    // marks the binding singleton, and the class is passed as the requester that the linker
    // reports in errors.
    super("com.common.android.lib.videoplayback.presenters.VideoPlayerPresenter", "members/com.common.android.lib.videoplayback.presenters.VideoPlayerPresenter", true, VideoPlayerPresenter.class);
  }

  @Override public void attach(Linker linker) {
    // Each lookup passes VideoPlayerPresenter as the requester and this adapter's class loader,
    // which the linker uses to load the bound class.
    playerViews = (Binding<VideoPlayerViews>) linker.requestBinding("com.common.android.lib.videoplayback.views.VideoPlayerViews", VideoPlayerPresenter.class, getClass().getClassLoader());
    videoOverlayPresenter = (Binding<VideoOverlayPresenter>) linker.requestBinding("com.common.android.lib.videoplayback.controls.VideoOverlayPresenter", VideoPlayerPresenter.class, getClass().getClassLoader());
    videoErrorDelegate = (Binding<VideoErrorDelegate>) linker.requestBinding("com.common.android.lib.videoplayback.error.VideoErrorDelegate", VideoPlayerPresenter.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", VideoPlayerPresenter.class, getClass().getClassLoader());
    streamExtractor = (Binding<InfoExtractor>) linker.requestBinding("com.common.android.lib.videoplayback.playbackinfo.InfoExtractor", VideoPlayerPresenter.class, getClass().getClassLoader());
    videoPlayer = (Binding<VideoPlayer>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.VideoPlayer", VideoPlayerPresenter.class, getClass().getClassLoader());
    errorParser = (Binding<ErrorParser>) linker.requestBinding("com.common.android.lib.network.ErrorParser", VideoPlayerPresenter.class, getClass().getClassLoader());
    streamProgressTracker = (Binding<StreamProgressTracker>) linker.requestBinding("com.common.android.lib.videoplayback.components.timer.StreamProgressTracker", VideoPlayerPresenter.class, getClass().getClassLoader());
    preVideoDelegate = (Binding<PreVideoDelegate>) linker.requestBinding("com.common.android.lib.videoplayback.components.PreVideoDelegate", VideoPlayerPresenter.class, getClass().getClassLoader());
    // An array key is the component class name with [] appended, so it resolves only if a binding
    // is registered under exactly that string.
    videoComponents = (Binding<VideoComponent[]>) linker.requestBinding("com.common.android.lib.videoplayback.components.VideoComponent[]", VideoPlayerPresenter.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", VideoPlayerPresenter.class, getClass().getClassLoader());
    playbackEventBus = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", VideoPlayerPresenter.class, getClass().getClassLoader());
    softNavigationVisibilityManager = (Binding<SoftNavigationVisibilityManager>) linker.requestBinding("com.common.android.lib.util.SoftNavigationVisibilityManager", VideoPlayerPresenter.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled; every dependency reaches the presenter through its constructor, so
   * the members-injection set is left empty.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(playerViews);
    getBindings.add(videoOverlayPresenter);
    getBindings.add(videoErrorDelegate);
    getBindings.add(bus);
    getBindings.add(streamExtractor);
    getBindings.add(videoPlayer);
    getBindings.add(errorParser);
    getBindings.add(streamProgressTracker);
    getBindings.add(preVideoDelegate);
    getBindings.add(videoComponents);
    getBindings.add(loggingActions);
    getBindings.add(playbackEventBus);
    getBindings.add(softNavigationVisibilityManager);
  }

  @Override public VideoPlayerPresenter get() {
    // Arguments must follow the constructor's parameter order; calling get on each binding here is
    // also the point where those dependencies are obtained from the graph.
    VideoPlayerPresenter result = new VideoPlayerPresenter(playerViews.get(), videoOverlayPresenter.get(), videoErrorDelegate.get(), bus.get(), streamExtractor.get(), videoPlayer.get(), errorParser.get(), streamProgressTracker.get(), preVideoDelegate.get(), videoComponents.get(), loggingActions.get(), playbackEventBus.get(), softNavigationVisibilityManager.get());
    return result;
  }
}
