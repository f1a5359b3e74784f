/*
 * Lets Dagger 1 build a BaseVideoController from VideoModule. getBindings registers one binding
 * for the BaseVideoController key. When that binding is linked, attach asks the linker for the
 * Activity, Bus and SoftNavigationVisibilityManager bindings and keeps them. After that, get()
 * passes their values to provideVideoController. The three dependency fields stay null until
 * attach has run, so getDependencies and get rely on linking happening first.
 */
package com.ixtedex.docclub.di;

import android.app.Activity;

import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.video.BaseVideoController;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link VideoModule}.
 */
public final class VideoModule$$ModuleAdapter extends ModuleAdapter<VideoModule> {
  /**
   * VideoModule declares no injects, static injections or includes, so all three lists are empty.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public VideoModule$$ModuleAdapter() {
    // overrides = false, complete = false and library = true, as the annotation says.
    super(VideoModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public VideoModule newModule() {
    return new VideoModule();
  }

  @Override
  public void getBindings(BindingsGroup map, VideoModule module) {
    // The key is the fully qualified class name as a string, and other bindings look the
    // controller up by that exact text, so it must match BaseVideoController's real name.
    map.contributeProvidesBinding("com.common.android.lib.video.BaseVideoController", new ProvideVideoControllerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<BaseVideoController>} which invokes {@link VideoModule#provideVideoController(Activity, Bus, SoftNavigationVisibilityManager)}.
   */
  public static final class ProvideVideoControllerProvidesAdapter extends ProvidesBinding<BaseVideoController> {
    private final VideoModule module;
    private Binding<Activity> activity;
    private Binding<Bus> bus;
    private Binding<SoftNavigationVisibilityManager> softNavigationVisibilityManager;

    public ProvideVideoControllerProvidesAdapter(VideoModule module) {
      // The false argument marks the binding as not a singleton, so each get() calls the module
      // again and builds a new controller.
      super("com.common.android.lib.video.BaseVideoController", false, "com.ixtedex.docclub.di.VideoModule", "provideVideoController");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Each dependency is requested by its class-name key, with VideoModule named as the one that
      // requires it.
      activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", VideoModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", VideoModule.class, getClass().getClassLoader());
      softNavigationVisibilityManager = (Binding<SoftNavigationVisibilityManager>) linker.requestBinding("com.common.android.lib.util.SoftNavigationVisibilityManager", VideoModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the three bindings here lets the graph check and link them along with this one.
      getBindings.add(activity);
      getBindings.add(bus);
      getBindings.add(softNavigationVisibilityManager);
    }

    @Override
    public BaseVideoController get() {
      return module.provideVideoController(activity.get(), bus.get(), softNavigationVisibilityManager.get());
    }
  }
}
