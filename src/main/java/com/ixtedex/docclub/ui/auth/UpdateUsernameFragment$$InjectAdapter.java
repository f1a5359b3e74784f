/*
 * Supplies UpdateUsernameFragment instances with their Tracker and ApplicationData fields filled
 * from the runtime binding graph. attach resolves both bindings plus a members binding for
 * DocClubFragment, and getDependencies lists all three as members-injection dependencies.
 * injectMembers sets the two fields before delegating to the supertype binding. attach must have
 * run before get or injectMembers.
 */
package com.ixtedex.docclub.ui.auth;

import com.common.android.lib.ApplicationData;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding} implementation for the UpdateUsernameFragment
 */
public final class UpdateUsernameFragment$$InjectAdapter extends Binding<UpdateUsernameFragment> {

  private Binding<Tracker> tracker;
  private Binding<ApplicationData> applicationData;
  private Binding<DocClubFragment> supertype;

  public UpdateUsernameFragment$$InjectAdapter() {
    // false declares the binding unscoped, so get returns a new fragment each time.
    super("com.ixtedex.docclub.ui.auth.UpdateUsernameFragment", "members/com.ixtedex.docclub.ui.auth.UpdateUsernameFragment", false, UpdateUsernameFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>)linker.requestBinding("com.google.android.gms.analytics.Tracker", UpdateUsernameFragment.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>)linker.requestBinding("com.common.android.lib.ApplicationData", UpdateUsernameFragment.class, getClass().getClassLoader());
    // Requested by DocClubFragment's members key, so this binding injects the inherited fields
    // into the same fragment rather than creating a separate instance.
    supertype = (Binding<DocClubFragment>)linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", UpdateUsernameFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UpdateUsernameFragment get() {
    UpdateUsernameFragment result = new UpdateUsernameFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UpdateUsernameFragment object) {
    // Assigns the package-private fields directly, then lets the supertype binding fill the
    // base-class members.
    object.tracker = tracker.get();
    object.applicationData = applicationData.get();
    supertype.injectMembers(object);
  }

}
