/*
 * Dagger 1 binding that creates WelcomeDialogFragment instances and fills their injected fields.
 * attach must run first: it asks the Linker for one binding per dependency plus the DialogFragment
 * members binding. getDependencies reports all seven for graph checks, and get or injectMembers
 * then read them. injectMembers assigns fields directly, so those fields on WelcomeDialogFragment
 * must be visible from this package.
 */
package com.ixtedex.shudder.ui.welcome;

import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for com.ixtedex.shudder.ui.welcome.WelcomeDialogFragment members.
 *
 * Note: This class was generated using internal APIs and is subject to change. Application code
 * should not use classes in this package.
 */
public final class WelcomeDialogFragment$$InjectAdapter extends Binding<WelcomeDialogFragment> {
  /**
   * Each field is null until attach runs; calling get or injectMembers before that would throw
   * NullPointerException.
   */
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<Repository> repository;
  private Binding<Bus> bus;
  private Binding<ApplicationData> applicationData;
  private Binding<Analytic.Manager> analyticManager;
  private Binding<LayoutConfiguration> layoutConfiguration;
  private Binding<DialogFragment> supertype;

  public WelcomeDialogFragment$$InjectAdapter() {
    // The first key is the provision key and the second is the members-injection key.
    // NOT_SINGLETON matches get, which builds a new fragment on every call.
    super("com.ixtedex.shudder.ui.welcome.WelcomeDialogFragment", "members/com.ixtedex.shudder.ui.welcome.WelcomeDialogFragment", NOT_SINGLETON, WelcomeDialogFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // The key carries the Global qualifier, so only a SharedPreferences bound under that qualifier
    // satisfies this request, not an unqualified one.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", WelcomeDialogFragment.class, getClass().getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.repository.Repository", WelcomeDialogFragment.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", WelcomeDialogFragment.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", WelcomeDialogFragment.class, getClass().getClassLoader());
    analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", WelcomeDialogFragment.class, getClass().getClassLoader());
    layoutConfiguration = (Binding<LayoutConfiguration>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration", WelcomeDialogFragment.class, getClass().getClassLoader());
    supertype = (Binding<DialogFragment>) linker.requestBinding("members/androidx.fragment.app.DialogFragment", WelcomeDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into the get set, because the
    // fragment's no-argument constructor needs nothing injected.
    injectMembersBindings.add(sharedPreferences);
    injectMembersBindings.add(repository);
    injectMembersBindings.add(bus);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(analyticManager);
    injectMembersBindings.add(layoutConfiguration);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WelcomeDialogFragment get() {
    // The fragment is built with its no-argument constructor and then filled in the same way as an
    // instance created elsewhere.
    WelcomeDialogFragment result = new WelcomeDialogFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@literal @}Inject annotated fields in the given instance,
   * as well as any supertype's fields.
   */
  @Override
  public void injectMembers(WelcomeDialogFragment object) {
    object.sharedPreferences = sharedPreferences.get();
    object.repository = repository.get();
    object.bus = bus.get();
    object.applicationData = applicationData.get();
    object.analyticManager = analyticManager.get();
    object.layoutConfiguration = layoutConfiguration.get();
    // Delegating last lets the DialogFragment binding inject any fields declared on the supertype
    // after this class's own six are set.
    supertype.injectMembers(object);
  }
}
