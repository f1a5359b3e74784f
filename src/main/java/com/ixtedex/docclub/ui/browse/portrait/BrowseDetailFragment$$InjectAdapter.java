/*
 * Dagger binding that creates a BrowseDetailFragment and fills its injected fields. The linker
 * calls attach first to resolve bindings for Tracker, Gson and the members binding of
 * DocClubFragment. getDependencies then reports all three as members-injection dependencies. get
 * and injectMembers rely on those bindings, so they only work once attach has run.
 */
package com.ixtedex.docclub.ui.browse.portrait;

import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for {@link com.ixtedex.docclub.ui.browse.portrait.BrowseDetailFragment}.
 */
public final class BrowseDetailFragment$$InjectAdapter extends Binding<BrowseDetailFragment> {
  private Binding<Tracker> tracker;
  private Binding<Gson> gson;
  private Binding<DocClubFragment> supertype;

  public BrowseDetailFragment$$InjectAdapter() {
    // The first key provides the fragment itself and the "members/" key injects fields into an
    // existing instance; false marks the binding as not a singleton, so each get builds a new
    // fragment.
    super("com.ixtedex.docclub.ui.browse.portrait.BrowseDetailFragment", "members/com.ixtedex.docclub.ui.browse.portrait.BrowseDetailFragment", false, BrowseDetailFragment.class);
  }

  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", BrowseDetailFragment.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", BrowseDetailFragment.class, getClass().getClassLoader());
    // The superclass is requested by its "members/" key, so only DocClubFragment's field injection
    // is reused, not construction.
    supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", BrowseDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override public BrowseDetailFragment get() {
    BrowseDetailFragment result = new BrowseDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(BrowseDetailFragment object) {
    object.tracker = tracker.get();
    object.gson = gson.get();
    // This fragment's own fields are set first, and then the superclass binding fills the fields
    // declared in DocClubFragment.
    supertype.injectMembers(object);
  }

}
