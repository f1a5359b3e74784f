/*
 * Dagger binding that creates and fills a SettingsFragment. attach asks the linker for bindings of
 * the three injected field types and for the members-only binding of DocClubFragment, and
 * getDependencies reports all four as members-injection dependencies. injectMembers copies each
 * resolved value into the fragment's fields and then hands the object to the supertype binding.
 * attach must run before get or injectMembers, because the binding fields stay null until it does.
 */
package com.ixtedex.docclub.ui.settings;

import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SettingsFragment$$InjectAdapter extends Binding<SettingsFragment> {

  private Binding<AppCache> appCache;
  private Binding<Tracker> tracker;
  private Binding<AuthenticationClient> authenticationClient;
  private Binding<DocClubFragment> supertype;

  public SettingsFragment$$InjectAdapter() {
    // The two keys name the type for provision and for members injection, and false marks the
    // binding as not a singleton, so each get builds a new fragment.
    super("com.ixtedex.docclub.ui.settings.SettingsFragment", "members/com.ixtedex.docclub.ui.settings.SettingsFragment", false, SettingsFragment.class);
  }

  @Override public void attach(Linker linker) {
    appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", SettingsFragment.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", SettingsFragment.class, getClass().getClassLoader());
    authenticationClient = (Binding<AuthenticationClient>) linker.requestBinding("com.common.android.lib.authentication.AuthenticationClient", SettingsFragment.class, getClass().getClassLoader());
    // The members-only key asks for field injection of the superclass, not for construction of a
    // DocClubFragment.
    supertype = (Binding<DocClubFragment>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubFragment", SettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(authenticationClient);
    injectMembersBindings.add(supertype);
  }

  @Override public SettingsFragment get() {
    SettingsFragment result = new SettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SettingsFragment object) {
    object.appCache = appCache.get();
    object.tracker = tracker.get();
    object.authenticationClient = authenticationClient.get();
    // The superclass's fields are injected after this class's own three fields.
    supertype.injectMembers(object);
  }

}
