/*
 * Tells Dagger how to build the IVideoEventLogger binding that VideoLoggingModule declares.
 * getBindings registers a single ProvidesBinding under the interface's key. The binding resolves
 * VideoEventLoggerStub in attach, reports it as its only dependency, and in get passes it to
 * videoLoggerImpl. attach must run before get because the logger field starts out null.
 */
package com.common.android.lib.module.videologging;

import com.common.android.lib.videologging.IVideoEventLogger;
import com.common.android.lib.videologging.VideoEventLoggerStub;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class VideoLoggingModule$$ModuleAdapter extends ModuleAdapter<VideoLoggingModule> {
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public VideoLoggingModule$$ModuleAdapter() {
    // The module lists no entry points, static injections or includes; it is incomplete because
    // VideoEventLoggerStub is bound elsewhere, and it is a library so the binding is not flagged
    // when unused.
    super(VideoLoggingModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public VideoLoggingModule newModule() {
    return new VideoLoggingModule();
  }

  @Override
  public void getBindings(BindingsGroup map, VideoLoggingModule module) {
    // Anything injected as IVideoEventLogger is served through this key.
    map.contributeProvidesBinding("com.common.android.lib.videologging.IVideoEventLogger", new VideoLoggerImplProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class VideoLoggerImplProvidesAdapter extends ProvidesBinding<IVideoEventLogger> {
    private final VideoLoggingModule module;
    private Binding<VideoEventLoggerStub> logger;
    public VideoLoggerImplProvidesAdapter(VideoLoggingModule module) {
      // false means the binding is not a singleton, so the provider method is called once per get.
      super("com.common.android.lib.videologging.IVideoEventLogger", false, "com.common.android.lib.module.videologging.VideoLoggingModule", "videoLoggerImpl");
      this.module = module;
      setLibrary(true);
    }
    @Override 
    public void attach(Linker linker) {
      // The stub is requested by its concrete class name, so its binding has to be available to
      // the linker.
      logger = (Binding<VideoEventLoggerStub>) linker.requestBinding("com.common.android.lib.videologging.VideoEventLoggerStub", VideoLoggingModule.class, getClass().getClassLoader());
    }
    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(logger);
    }
    @Override 
    public IVideoEventLogger get() {
      // Whatever the stub binding returns goes straight through the module method.
      return module.videoLoggerImpl(logger.get());
    }
  }
}
