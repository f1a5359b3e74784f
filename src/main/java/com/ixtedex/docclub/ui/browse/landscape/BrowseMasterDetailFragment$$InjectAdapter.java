/*
 * Wires an analytics Tracker into BrowseMasterDetailFragment through Dagger's binding graph.
 * attach asks the Linker for the Tracker binding and for the members-injection binding of
 * DocClubFragment, and getDependencies reports both as member-injection needs. get builds a
 * fragment with the no-arg constructor, then injectMembers sets the tracker and hands the object
 * to the parent binding. attach must run before get or injectMembers, because both binding fields
 * start out null.
 */
package com.ixtedex.docclub.ui.browse.landscape;

import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BrowseMasterDetailFragment$$InjectAdapter extends Binding<BrowseMasterDetailFragment> {
  private Binding<Tracker> tracker;
  private Binding<DocClubFragment> supertype;

  public BrowseMasterDetailFragment$$InjectAdapter() {
    // Two keys are registered: the plain class name for injection by type, and a "members/" key
    // for filling fields of an existing instance; false marks the binding as not a singleton.
    super("com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailFragment", "members/com.ixtedex.docclub.ui.browse.landscape.BrowseMasterDetailFragment", false, BrowseMasterDetailFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", BrowseMasterDetailFragment.class, getClass().getClassLoader());
    // The extra false and true arguments relax the request, so the supertype binding resolves even
    // if DocClubFragment declares no injected fields of its own.
    supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", BrowseMasterDetailFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(supertype);
  }

  @Override
  public BrowseMasterDetailFragment get() {
    BrowseMasterDetailFragment result = new BrowseMasterDetailFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BrowseMasterDetailFragment object) {
    object.tracker = tracker.get();
    // Passes the same object to the DocClubFragment binding, so inherited @Inject fields are
    // filled as well as the local tracker.
    supertype.injectMembers(object);
  }

}
