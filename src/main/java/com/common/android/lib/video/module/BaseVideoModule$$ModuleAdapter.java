/*
 * Dagger registration for BaseVideoModule: getBindings contributes one provides binding per
 * @Provides method, keyed by the name of the provided type. Each nested adapter keeps the module
 * instance and forwards get to the matching module method. Adapters whose methods take parameters
 * request their dependency bindings in attach, report them from getDependencies and read them in
 * get, so the linker must call attach before get. The singleton flag passed to each adapter
 * mirrors the @Singleton annotation on the module method.
 */
package com.common.android.lib.video.module;

import android.app.Activity;

import com.common.android.lib.InfiniteVideo.players.IvShudderPlayer;
import com.common.android.lib.error.FullScreenErrorHandler;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.subtitles.parser.html.SubtitleTextParser;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.google.android.exoplayer.ExoPlayer;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@link com.common.android.lib.video.module.BaseVideoModule}.
 *
 * Contributing types:
 *     {@link com.common.android.lib.InfiniteVideo.players.IvShudderPlayer}
 *     {@link com.common.android.lib.error.FullScreenErrorHandler}
 *     {@link com.common.android.lib.videoplayback.views.VideoPlayerViews}
 */
public final class BaseVideoModule$$ModuleAdapter extends ModuleAdapter<BaseVideoModule> {
  private static final String[] INJECTS = { "members/com.common.android.lib.videoplayback.controls.VideoOverlayPresenter" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public BaseVideoModule$$ModuleAdapter() {
    // The arguments after the arrays are overrides false, complete false and library true,
    // matching the @Module annotation. Unresolved dependencies such as Activity may therefore come
    // from other modules, and unused bindings are not reported.
    super(BaseVideoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, BaseVideoModule module) {
    // Each key string must equal the name under which consumers request the type; otherwise the
    // dependency stays unresolved at link time.
    map.contributeProvidesBinding("com.common.android.lib.videoplayback.subtitles.parser.html.SubtitleTextParser", new ProvideTextParserProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.videoplayback.views.VideoPlayerViews", new ProvideVideoPlayerViewsProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.videoplayback.presenters.players.VideoPlayer", new ProvideVideoPlayerProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.videoplayback.error.VideoErrorDelegate", new ProvideErrorDelegateProvidesAdapter(module));
    map.contributeProvidesBinding("com.google.android.exoplayer.ExoPlayer", new ProvideExoPlayerInstanceProvidesAdapter(module));
  }

  /**
   * A provides resolver for {@link BaseVideoModule#provideTextParser()}
   * keyed by {@link SubtitleTextParser}.
   */
  public static final class ProvideTextParserProvidesAdapter extends ProvidesBinding<SubtitleTextParser> {
    private final BaseVideoModule module;

    public ProvideTextParserProvidesAdapter(BaseVideoModule module) {
      // true makes the parser a singleton, matching @Singleton on provideTextParser, so one
      // HtmlSubtitleTextParser is shared per graph.
      super("com.common.android.lib.videoplayback.subtitles.parser.html.SubtitleTextParser", true, "com.common.android.lib.video.module.BaseVideoModule", "provideTextParser");
      this.module = module;
      // setLibrary marks the binding as library, so it is not flagged when nothing in the graph
      // uses it; every adapter here does the same.
      setLibrary(true);
    }

    @Override
    public SubtitleTextParser get() {
      return module.provideTextParser();
    }
  }

  /**
   * A provides resolver for {@link BaseVideoModule#provideVideoPlayerViews()}
   * keyed by {@link VideoPlayerViews}.
   */
  public static final class ProvideVideoPlayerViewsProvidesAdapter extends ProvidesBinding<VideoPlayerViews> {
    private final BaseVideoModule module;

    public ProvideVideoPlayerViewsProvidesAdapter(BaseVideoModule module) {
      // false means this binding is not scoped, but the module method returns the same
      // constructor-supplied views on every call anyway.
      super("com.common.android.lib.videoplayback.views.VideoPlayerViews", false, "com.common.android.lib.video.module.BaseVideoModule", "provideVideoPlayerViews");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public VideoPlayerViews get() {
      return module.provideVideoPlayerViews();
    }
  }

  /**
   * A provides resolver for {@link BaseVideoModule#provideVideoPlayer(dagger.Lazy)}
   * keyed by {@link VideoPlayer}.
   */
  public static final class ProvideVideoPlayerProvidesAdapter extends ProvidesBinding<VideoPlayer> {
    private final BaseVideoModule module;
    /**
     * The key is dagger.Lazy of IvShudderPlayer, so the linker supplies a Lazy wrapper rather than
     * the player itself.
     */
    private Binding<Lazy<IvShudderPlayer>> ivShudderPlayerLazy;

    public ProvideVideoPlayerProvidesAdapter(BaseVideoModule module) {
      super("com.common.android.lib.videoplayback.presenters.players.VideoPlayer", true, "com.common.android.lib.video.module.BaseVideoModule", "provideVideoPlayer");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      ivShudderPlayerLazy = (Binding<Lazy<IvShudderPlayer>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.InfiniteVideo.players.IvShudderPlayer>", BaseVideoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(ivShudderPlayerLazy);
    }

    @Override
    public VideoPlayer get() {
      // The module calls Lazy.get at once, so the player is built when VideoPlayer is first
      // requested, and the singleton flag keeps that one instance.
      return module.provideVideoPlayer(ivShudderPlayerLazy.get());
    }
  }

  /**
   * A provides resolver for {@link BaseVideoModule#provideErrorDelegate(android.app.Activity, com.common.android.lib.error.FullScreenErrorHandler, com.common.android.lib.videoplayback.views.VideoPlayerViews)}
   * keyed by {@link VideoErrorDelegate}.
   */
  public static final class ProvideErrorDelegateProvidesAdapter extends ProvidesBinding<VideoErrorDelegate> {
    private final BaseVideoModule module;
    /**
     * Activity has no provider in this module; because the module is incomplete, another module in
     * the graph must bind it.
     */
    private Binding<Activity> activity;
    private Binding<FullScreenErrorHandler> fullScreenErrorHandler;
    private Binding<VideoPlayerViews> videoPlayerViews;

    public ProvideErrorDelegateProvidesAdapter(BaseVideoModule module) {
      super("com.common.android.lib.videoplayback.error.VideoErrorDelegate", true, "com.common.android.lib.video.module.BaseVideoModule", "provideErrorDelegate");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
      activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", BaseVideoModule.class, getClass().getClassLoader());
      fullScreenErrorHandler = (Binding<FullScreenErrorHandler>) linker.requestBinding("com.common.android.lib.error.FullScreenErrorHandler", BaseVideoModule.class, getClass().getClassLoader());
      // VideoPlayerViews is requested through the graph rather than read from the module, so the
      // delegate receives whatever binding the graph holds for that key.
      videoPlayerViews = (Binding<VideoPlayerViews>) linker.requestBinding("com.common.android.lib.videoplayback.views.VideoPlayerViews", BaseVideoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activity);
      getBindings.add(fullScreenErrorHandler);
      getBindings.add(videoPlayerViews);
    }

    @Override
    public VideoErrorDelegate get() {
      // Bindings are read in the module method's parameter order, and the singleton flag lets the
      // linker cache the first delegate built.
      return module.provideErrorDelegate(activity.get(), fullScreenErrorHandler.get(), videoPlayerViews.get());
    }
  }

  /**
   * A provides resolver for {@link BaseVideoModule#provideExoPlayerInstance()}
   * keyed by {@link ExoPlayer}.
   */
  public static final class ProvideExoPlayerInstanceProvidesAdapter extends ProvidesBinding<ExoPlayer> {
    private final BaseVideoModule module;

    public ProvideExoPlayerInstanceProvidesAdapter(BaseVideoModule module) {
      // With no dependencies this adapter needs no attach or getDependencies, and the singleton
      // flag yields one ExoPlayer per graph.
      super("com.google.android.exoplayer.ExoPlayer", true, "com.common.android.lib.video.module.BaseVideoModule", "provideExoPlayerInstance");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ExoPlayer get() {
      return module.provideExoPlayerInstance();
    }
  }
}
