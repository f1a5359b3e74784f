package com.ixtedex.docclub.ui.collections;

import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} for providing instances of {@code com.ixtedex.docclub.ui.collections.CollectionsFragment}
 * and injecting members into them.
 */
public final class CollectionsFragment$$InjectAdapter extends Binding<CollectionsFragment> {
  private Binding<Tracker> tracker;
  /**
   * Injects the fields declared in DocClubFragment.
   */
  private Binding<DocClubFragment> supertype;

  public CollectionsFragment$$InjectAdapter() {
    // Unlike the view adapters, this one has a provide key, so the graph can create fragments
    // through get().
    super("com.ixtedex.docclub.ui.collections.CollectionsFragment", "members/com.ixtedex.docclub.ui.collections.CollectionsFragment", false, CollectionsFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at runtime
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>)linker.requestBinding("com.google.android.gms.analytics.Tracker", CollectionsFragment.class, getClass().getClassLoader());
    // Requested by members key so only the superclass fields are injected. False allows a
    // superclass with no injectable fields, and true marks it as a library binding.
    supertype = (Binding<DocClubFragment>)linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", CollectionsFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather dependencies for the Binding from the linker.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CollectionsFragment get() {
    // Uses the no-argument constructor, then fills the fields.
    CollectionsFragment result = new CollectionsFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Copies injectable members to the given object.
   *
   * @throws NullPointerException if the object is {@code null}
   */
  @Override
  public void injectMembers(CollectionsFragment object) {
    object.tracker = tracker.get();
    // Fills its own field first, then the superclass fields.
    supertype.injectMembers(object);
  }

}
