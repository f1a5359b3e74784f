package com.common.android.lib.video;

import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link TopVideoOverlayView} objects.
 */
public final class TopVideoOverlayView$$InjectAdapter extends Binding<TopVideoOverlayView> {
  private Binding<AppCache> appCache;
  private Binding<ErrorDialogFactory> errorViewFactory;

  /** Creates an unlinked binding. */
  public TopVideoOverlayView$$InjectAdapter() {
    // No provider key and no singleton flag: there is no @Inject constructor, only field
    // injection.
    super(null, "members/com.common.android.lib.video.TopVideoOverlayView", false, TopVideoOverlayView.class);
  }

  /**
   * Attach method called during {@code ObjectGraph} creation phase.
   * Link bindings to their dependencies.
   */
  @Override public void attach(Linker linker) {
    appCache = (Binding<AppCache>)linker.requestBinding("com.common.android.lib.cache.AppCache", TopVideoOverlayView.class, getClass().getClassLoader());
    errorViewFactory = (Binding<ErrorDialogFactory>)linker.requestBinding("com.common.android.lib.dialog.ErrorDialogFactory", TopVideoOverlayView.class, getClass().getClassLoader());
  }

  /** Adds our dependencies to the specified set. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Field dependencies go in the members set, not in the get bindings.
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(errorViewFactory);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * Does not inject supertypes, and should only be used for types
   * whose their parent types do not require injection.
   */
  @Override public void injectMembers(TopVideoOverlayView object) {
    // Assigned directly, so these fields must stay non-private and in this package.
    object.appCache = appCache.get();
    object.errorViewFactory = errorViewFactory.get();
  }
}
