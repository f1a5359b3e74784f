package com.ixtedex.docclub.ui.featured;

import android.content.SharedPreferences;

import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A per-class injector for com.ixtedex.docclub.ui.featured.FeaturedFragment. Members of the
 * superclass are injected through its own binding.
 */
public final class FeaturedFragment$$InjectAdapter extends Binding<FeaturedFragment> {
  private Binding<Tracker> tracker;
  private Binding<SharedPreferences> sprefs;
  private Binding<DocClubFragment> supertype;

  /**
   * Creates a binding that provides and injects FeaturedFragment.
   */
  public FeaturedFragment$$InjectAdapter() {
    // A non-null provide key lets this binding construct FeaturedFragment through its no-arg
    // constructor, as get() does below.
    super("com.ixtedex.docclub.ui.featured.FeaturedFragment", "members/com.ixtedex.docclub.ui.featured.FeaturedFragment", false, FeaturedFragment.class);
  }

  /**
   * Requests the bindings for each injected field and for the superclass members from the
   * supplied {@link Linker}.
   *
   * @param injectBinder the linker used to create bindings
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker injectBinder) {
    tracker = (Binding<Tracker>) injectBinder.requestBinding("com.google.android.gms.analytics.Tracker", FeaturedFragment.class, getClass().getClassLoader());
    sprefs = (Binding<SharedPreferences>) injectBinder.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", FeaturedFragment.class, getClass().getClassLoader());
    // The superclass members are requested under their own members key. This way DocClubFragment's
    // fields are injected by its binding rather than here.
    supertype = (Binding<DocClubFragment>) injectBinder.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", FeaturedFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings of all injected fields and of the superclass to the members-injection set.
   *
   * @param getBindings a sink for constructor parameters
   * @param injectMembersBindings a sink for injectable fields and methods
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(sprefs);
    // The superclass binding is listed too, so it is linked along with the fields.
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new, fully injected instance.
   */
  @Override
  public FeaturedFragment get() {
    FeaturedFragment result = new FeaturedFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects dependencies into the fields of {@code object}, then into its superclass members.
   *
   * @param object
   */
  @Override
  public void injectMembers(FeaturedFragment object) {
    // This class's fields are set first, then the superclass fields. The fields must stay
    // non-private because they are assigned directly.
    object.tracker = tracker.get();
    object.sprefs = sprefs.get();
    supertype.injectMembers(object);
  }
}
