package com.common.android.lib.offline;

import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an object that can be injected.
 */
public final class VideoDownloadActions$$InjectAdapter extends Binding<VideoDownloadActions> {
  private Binding<VideoDownloadQueue> downloadQueue;
  private Binding<SharedPreferences> sharedPreferences;

  public VideoDownloadActions$$InjectAdapter() {
    // The false argument leaves this binding unmarked as a singleton.
    super("com.common.android.lib.offline.VideoDownloadActions", "members/com.common.android.lib.offline.VideoDownloadActions", false, VideoDownloadActions.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key strings must match what the modules provide; the Global prefix selects the qualified
    // preferences.
    downloadQueue = (Binding<VideoDownloadQueue>) linker.requestBinding("com.common.android.lib.offline.VideoDownloadQueue", VideoDownloadActions.class, getClass().getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", VideoDownloadActions.class, getClass().getClassLoader());
  }

  /**
   * Used internally retrieve the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are reported as constructor dependencies so the linker can check the graph.
    getBindings.add(downloadQueue);
    getBindings.add(sharedPreferences);
  }

  /**
   * Returns the instance to be provided.
   */
  @Override
  public VideoDownloadActions get() {
    // attach must have run first, or both bindings are still null here.
    VideoDownloadActions result = new VideoDownloadActions(downloadQueue.get(), sharedPreferences.get());
    return result;
  }

}
