/*
 * Registers ExpandCollapseModule's single provider with a Dagger 1 graph under the
 * BaseExpandAnimator key. The module is declared a library and incomplete, with no injectable
 * types, static injections or includes. The binding has no dependencies, so it needs no attach
 * step, and it is not a singleton. Every get() calls providesAnimator, which gives each injection
 * site its own animator and its own record of the running animation.
 */
package com.ixtedex.shudder.common.module.animation;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

public final class ExpandCollapseModule$$ModuleAdapter extends ModuleAdapter<ExpandCollapseModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public ExpandCollapseModule$$ModuleAdapter() {
    // Same flags as the crossfade adapter: no overrides, complete=false and library=true.
    super(ExpandCollapseModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ExpandCollapseModule newModule() {
    return new ExpandCollapseModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ExpandCollapseModule module) {
    map.contributeProvidesBinding("com.ixtedex.shudder.common.module.animation.ExpandCollapseModule$BaseExpandAnimator", new ProvidesAnimatorProvidesAdapter(module));
  }

  /**
   * A {@code Binding<BaseExpandAnimator>} implementation which satisfies a Dagger
   * {@code @Provides} method in {@link ExpandCollapseModule}.
   */
  public static final class ProvidesAnimatorProvidesAdapter extends ProvidesBinding<ExpandCollapseModule.BaseExpandAnimator> {
    private final ExpandCollapseModule module;

    public ProvidesAnimatorProvidesAdapter(ExpandCollapseModule module) {
      // The false argument is the non-singleton flag, which makes each lookup produce a new
      // animator.
      super("com.ixtedex.shudder.common.module.animation.ExpandCollapseModule$BaseExpandAnimator", false, "com.ixtedex.shudder.common.module.animation.ExpandCollapseModule", "providesAnimator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ExpandCollapseModule.BaseExpandAnimator get() {
      // The platform-level check inside providesAnimator runs again on each call.
      return module.providesAnimator();
    }
  }
}
