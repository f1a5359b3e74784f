/*
 * Dagger binding that builds an HlsSourceBuilder by constructor injection. attach asks the linker
 * for the three constructor dependencies, and getDependencies reports them so the linker links
 * them first. get then reads each binding and calls the constructor, so attach must run before
 * get.
 */
package com.common.android.lib.video.exoplayer.sourcebuilders;

import android.app.Application;

import com.common.android.lib.videoplayback.listeners.BitrateListener;
import com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class HlsSourceBuilder$$InjectAdapter
    extends Binding<HlsSourceBuilder>
{
  private Binding<Application> application;
  private Binding<ExoPlayerAspectRatioController> eventListener;
  private Binding<BitrateListener> bitrateListener;

  /**
   * The false argument marks this binding as not singleton, so each get call constructs a new
   * builder.
   */
  public HlsSourceBuilder$$InjectAdapter()
  {
    super("com.common.android.lib.video.exoplayer.sourcebuilders.HlsSourceBuilder",
        "members/com.common.android.lib.video.exoplayer.sourcebuilders.HlsSourceBuilder", false,
        HlsSourceBuilder.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker)
  {
    application = (Binding<Application>) linker.requestBinding("android.app.Application",
        HlsSourceBuilder.class, getClass().getClassLoader());
    // The controller is requested by its concrete class name, and the constructor stores it as the
    // video renderer's event listener.
    eventListener = (Binding<ExoPlayerAspectRatioController>) linker.requestBinding(
        "com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController", HlsSourceBuilder.class,
        getClass().getClassLoader());
    bitrateListener = (Binding<BitrateListener>) linker.requestBinding(
        "com.common.android.lib.videoplayback.listeners.BitrateListener", HlsSourceBuilder.class,
        getClass().getClassLoader());
  }

  /**
   * All three go into the get set and none into the members set, because they are needed only for
   * the constructor call.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings)
  {
    getBindings.add(application);
    getBindings.add(eventListener);
    getBindings.add(bitrateListener);
  }

  @Override public HlsSourceBuilder get()
  {
    HlsSourceBuilder result =
        new HlsSourceBuilder(application.get(), eventListener.get(), bitrateListener.get());
    return result;
  }
}
