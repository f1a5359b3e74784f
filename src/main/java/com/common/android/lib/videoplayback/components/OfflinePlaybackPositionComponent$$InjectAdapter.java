/*
 * Dagger 1 binding that builds the singleton OfflinePlaybackPositionComponent through its injected
 * constructor. The linker first calls attach, which looks up a binding for each of the four
 * constructor arguments by its fully qualified type key. getDependencies then reports those four
 * bindings so the graph can be checked and linked. Finally get() asks each binding for its
 * instance and passes the four of them to the constructor in declaration order. Nothing is
 * injected into fields after construction, so the members set stays empty.
 */
package com.common.android.lib.videoplayback.components;

import com.common.android.lib.offline.VideoDownload;
import com.common.android.lib.offline.VideoDownloadRegistry;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.Observable;

/**
 * A {@code Binding<OfflinePlaybackPositionComponent>} which was generated
 * by Dagger.
 * <p>
 * This registers Dagger's knowledge that it is able to construct
 * {@code OfflinePlaybackPositionComponent} instances. This
 * knowledge is necessary for Dagger to validate the entire object
 * graph at compile-time.
 */
public final class OfflinePlaybackPositionComponent$$InjectAdapter extends Binding<OfflinePlaybackPositionComponent> {
  /**
   * Each field is null until attach runs; get() depends on attach having been called first.
   */
  private Binding<Observable<VideoDownload>> dataSource;
  private Binding<VideoDownloadRegistry> downloadRegistry;
  private Binding<PlaybackEventBus> playbackEventBus;
  private Binding<Lazy<VideoPlayer>> videoPlayer;

  public OfflinePlaybackPositionComponent$$InjectAdapter() {
    // The arguments are the provide key, the members-injection key, true to mark the binding as
    // singleton, and the class that requires it.
    super("com.common.android.lib.videoplayback.components.OfflinePlaybackPositionComponent", "members/com.common.android.lib.videoplayback.components.OfflinePlaybackPositionComponent", true, OfflinePlaybackPositionComponent.class);
  }

  @Override
  public void attach(Linker linker) {
    // Keys must match the generic type text exactly, so the Observable<VideoDownload> key finds
    // the provider for that parameterized type and not a raw Observable.
    dataSource = (Binding<Observable<VideoDownload>>) linker.requestBinding("rx.Observable<com.common.android.lib.offline.VideoDownload>", OfflinePlaybackPositionComponent.class, getClass().getClassLoader());
    downloadRegistry = (Binding<VideoDownloadRegistry>) linker.requestBinding("com.common.android.lib.offline.VideoDownloadRegistry", OfflinePlaybackPositionComponent.class, getClass().getClassLoader());
    playbackEventBus = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", OfflinePlaybackPositionComponent.class, getClass().getClassLoader());
    // The key is for Lazy<VideoPlayer>, so the component receives a deferred handle and the player
    // is not built when the component is.
    videoPlayer = (Binding<Lazy<VideoPlayer>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.videoplayback.presenters.players.VideoPlayer>", OfflinePlaybackPositionComponent.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only get-bindings are added because every dependency is a constructor argument.
    getBindings.add(dataSource);
    getBindings.add(downloadRegistry);
    getBindings.add(playbackEventBus);
    getBindings.add(videoPlayer);
  }

  @Override
  public OfflinePlaybackPositionComponent get() {
    // Argument order mirrors the constructor signature; reordering the bindings here would pass
    // the wrong value in a position of the same type only if the types match, otherwise the cast
    // fails at compile time.
    OfflinePlaybackPositionComponent result = new OfflinePlaybackPositionComponent(dataSource.get(), downloadRegistry.get(), playbackEventBus.get(), videoPlayer.get());
    return result;
  }
}
