/*
 * Dagger binding that builds AppboyHelper and fills its fields. attach must run first: it asks the
 * linker for the Application, ApplicationData, Repository and @Global SharedPreferences bindings,
 * and until then the binding fields are null. getDependencies reports those four as
 * member-injection dependencies. get creates the helper with its no-argument constructor and hands
 * it to injectMembers, which copies each binding's current value into the helper's package-visible
 * fields.
 */
package com.common.android.lib.amc.data.analytics;

import android.app.Application;
import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppboyHelper$$InjectAdapter extends Binding<AppboyHelper> {
  private Binding<Application> application;
  private Binding<ApplicationData> applicationData;
  private Binding<Repository> repository;
  private Binding<SharedPreferences> sharedPreferences;

  public AppboyHelper$$InjectAdapter() {
    // Arguments are the provider key, the members-injection key, false so this binding itself is
    // not a singleton, and the class that requires it.
    super("com.common.android.lib.amc.data.analytics.AppboyHelper", "members/com.common.android.lib.amc.data.analytics.AppboyHelper", false, AppboyHelper.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
    // The key carries the Global qualifier, so this resolves to the SharedPreferences bound under
    // @Global, matching the qualified field in AppboyHelper rather than an unqualified binding.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.amc.data.pref.Global()/android.content.SharedPreferences", AppboyHelper.class, AppboyHelper$$InjectAdapter.class.getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go in the members set and none in getBindings, because the constructor takes no
    // arguments and every dependency arrives through fields.
    injectMembersBindings.add(application);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(repository);
    injectMembersBindings.add(sharedPreferences);
  }
  @Override
  public AppboyHelper get() {
    AppboyHelper result = new AppboyHelper();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(AppboyHelper object) {
    // Each value is read from its binding at injection time, so whether instances share it depends
    // on how that binding is scoped.
    object.application = application.get();
    object.applicationData = applicationData.get();
    object.repository = repository.get();
    object.sharedPreferences = sharedPreferences.get();
  }
}
