/*
 * Lets Dagger build VideoPlaybackStrings through its @Inject constructor. attach looks up the
 * Resources binding, getDependencies reports it, and get constructs a new instance from the
 * Resources it resolves.
 */
package com.common.android.lib.module.video;

import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VideoPlaybackStrings$$InjectAdapter extends Binding<VideoPlaybackStrings>  {
  private Binding<Resources> resources;

  public VideoPlaybackStrings$$InjectAdapter() {
    // The binding is not a singleton (false), so each get call returns a separate
    // VideoPlaybackStrings.
    super("com.common.android.lib.module.video.VideoPlaybackStrings", "members/com.common.android.lib.module.video.VideoPlaybackStrings", false, VideoPlaybackStrings.class);
  }

  @Override 
  public void attach(Linker linker) {
    // Resources has to be bound elsewhere in the graph, and this field remains null until attach
    // has been called.
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", VideoPlaybackStrings.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(resources);
  }

  @Override 
  public VideoPlaybackStrings get() {
    VideoPlaybackStrings result = new VideoPlaybackStrings(resources.get());
    return result;
  }

}
