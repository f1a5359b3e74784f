/*
 * Registers the single ReviewsInterface binding of ReviewsModule with Dagger 1's runtime graph.
 * getBindings contributes a provides binding keyed by the interface's fully qualified name. During
 * linking, attach looks up the ApplicationData and BrirovanApi bindings by their key strings, and
 * getDependencies reports them to the graph. get then calls the module's provides method with
 * their current values. attach has to run before get, or both binding fields are still null.
 */
package com.common.android.lib.infinitevideo.reviews;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Dagger module adapter that contributes the bindings of {@link ReviewsModule}.
 */
public final class ReviewsModule$$ModuleAdapter extends ModuleAdapter<ReviewsModule> {
  /**
   * Empty arrays: the module declares no entry points, no static injections and no included
   * modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ReviewsModule$$ModuleAdapter() {
    // The trailing flags are overrides=false, complete=false and library=true, matching the
    // module's annotation, so missing dependencies are expected to come from other modules.
    super(ReviewsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ReviewsModule newModule() {
    return new ReviewsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ReviewsModule module) {
    map.contributeProvidesBinding("com.common.android.lib.infinitevideo.reviews.ReviewsInterface", new ProvideReviewsInterfaceProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ReviewsInterface>} that resolves its dependencies and
   * delegates to the module's {@code @Provides} method.
   */
  public static final class ProvideReviewsInterfaceProvidesAdapter extends ProvidesBinding<ReviewsInterface> {
    private final ReviewsModule module;
    private Binding<ApplicationData> applicationData;
    private Binding<BrirovanApi> brirovanApi;

    public ProvideReviewsInterfaceProvidesAdapter(ReviewsModule module) {
      // Arguments are the binding key, not a singleton, and the module and method names used in
      // error messages.
      super("com.common.android.lib.infinitevideo.reviews.ReviewsInterface", false, "com.common.android.lib.infinitevideo.reviews.ReviewsModule", "provideReviewsInterface");
      this.module = module;
      // Marks the binding as library so graph validation does not report it when nothing injects
      // it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The key strings must match the classes' fully qualified names exactly; renaming a class
      // without changing these strings breaks the lookup.
      applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", ReviewsModule.class, getClass().getClassLoader());
      brirovanApi = (Binding<BrirovanApi>) linker.requestBinding("com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi", ReviewsModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(applicationData);
      getBindings.add(brirovanApi);
    }

    @Override
    public ReviewsInterface get() {
      // Nothing is cached, so every get runs the provides method again and returns a new instance.
      return module.provideReviewsInterface(applicationData.get(), brirovanApi.get());
    }
  }
}
