package com.ixtedex.shudder.common.amc.data.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.repository.Repository;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AppboyHelper>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the AppboyHelper constructor {@code @Inject()}
 * <li>Injecting fields annotated with {@code @Inject}
 * </ul>
 * This binding does not address subclasses of {@link AppboyHelper}.  It is
 * incompatible with the optional {@code AppboyHelper$$InjectAdapter} found on
 * superclasses.
 *
 * @generated
 */
@SuppressWarnings("ALL")
public final class AppboyHelper$$InjectAdapter extends Binding<AppboyHelper> {
  private Binding<Application> application;
  private Binding<ApplicationData> applicationData;
  private Binding<Repository> repository;
  private Binding<SharedPreferences> sharedPreferences;

  public AppboyHelper$$InjectAdapter() {
    super("com.ixtedex.shudder.common.amc.data.analytics.AppboyHelper", "members/com.ixtedex.shudder.common.amc.data.analytics.AppboyHelper", false, AppboyHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.repository.Repository", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally to collect dependencies for members injections and
   * return types.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(application);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(repository);
    injectMembersBindings.add(sharedPreferences);
  }

  /**
   * Returns the fully provisioned instance.
   */
  @Override
  public AppboyHelper get() {
    AppboyHelper result = new AppboyHelper();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying their dependencies.
   */
  @Override
  public void injectMembers(AppboyHelper object) {
    object.application = application.get();
    object.applicationData = applicationData.get();
    object.repository = repository.get();
    object.sharedPreferences = sharedPreferences.get();
  }

}
