/*
 * Registers the one provider of ReviewsInterface with a Dagger 1 object graph without reflection.
 * The graph builds this adapter, calls getBindings to record the nested binding under the
 * interface's key, and links it through attach. After that, every get call builds a
 * ReviewsInterface through ReviewsModule from the linked ApplicationData and BrirovanApi bindings.
 * The no-injects, no-includes arrays reflect a module that only supplies this one binding.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews;

import com.ixtedex.shudder.common.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for ReviewsModule.
 *
 * @see dagger.internal.ModuleAdapter
 */
public final class ReviewsModule$$ModuleAdapter extends ModuleAdapter<ReviewsModule> {
  private static final String[] INJECTS = new String[] {
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ReviewsModule$$ModuleAdapter() {
    // The arguments are, in order: the module class, the injected types, the static injections,
    // overrides = false, the includes, complete = false and library = true. The last two match the
    // flags on ReviewsModule's annotation, so missing dependencies are allowed here and are
    // resolved by other modules.
    super(ReviewsModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ReviewsModule newModule() {
    return new ReviewsModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ReviewsModule module) {
    // The key is the interface's fully qualified name, so anything that injects ReviewsInterface
    // resolves to this binding.
    map.contributeProvidesBinding("com.ixtedex.shudder.common.infinitevideo.reviews.ReviewsInterface", new ProvideReviewsInterfaceProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link ReviewsModule#provideReviewsInterface(ApplicationData, BrirovanApi)}.
   */
  public static final class ProvideReviewsInterfaceProvidesAdapter extends ProvidesBinding<ReviewsInterface> {
    private final ReviewsModule module;
    private Binding<ApplicationData> applicationData;
    private Binding<BrirovanApi> brirovanApi;

    public ProvideReviewsInterfaceProvidesAdapter(ReviewsModule module) {
      // singleton = false, so the graph does not cache the result. Each injection calls
      // provideReviewsInterface again and receives a new instance.
      super("com.ixtedex.shudder.common.infinitevideo.reviews.ReviewsInterface", false, "com.ixtedex.shudder.common.infinitevideo.reviews.ReviewsModule", "provideReviewsInterface");
      this.module = module;
      // Marks this as a library binding, so the graph does not complain when nothing injects it.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Both lookups use string keys that must match the keys under which other modules bind these
      // types. This must run before get, or get dereferences null bindings.
      applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", ReviewsModule.class, ProvideReviewsInterfaceProvidesAdapter.class.getClassLoader());
      brirovanApi = (Binding<BrirovanApi>) linker.requestBinding("com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi", ReviewsModule.class, ProvideReviewsInterfaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting both dependencies lets graph validation find a missing ApplicationData or
      // BrirovanApi binding.
      getBindings.add(applicationData);
      getBindings.add(brirovanApi);
    }

    @Override
    public ReviewsInterface get() {
      // Each call resolves both dependencies afresh from their bindings and hands them to the
      // module method.
      return module.provideReviewsInterface(applicationData.get(), brirovanApi.get());
    }
  }
}
