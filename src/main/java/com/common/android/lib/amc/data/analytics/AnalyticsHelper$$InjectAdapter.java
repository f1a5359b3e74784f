/*
 * Supplies AnalyticsHelper instances to a Dagger 1 object graph. attach asks the linker for one
 * binding per constructor dependency, and getDependencies hands those same six bindings to the
 * graph for its checks. get reads each binding and calls the constructor. The fields stay null
 * until attach runs, so get depends on attach having been called first.
 */
package com.common.android.lib.amc.data.analytics;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AnalyticsHelper$$InjectAdapter extends Binding<AnalyticsHelper> {
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<ApplicationData> applicationData;
  private Binding<Repository> repository;
  private Binding<AppboyHelper> appboyHelper;
  private Binding<AppsFlyerHelper> appsFlyerHelper;
  private Binding<AppEventsLogger> appEventsLogger;

  public AnalyticsHelper$$InjectAdapter() {
    // The first key is the one other bindings request; the second is the members-injection key.
    // The false flag marks this binding as not a singleton, so the binding itself keeps no
    // instance between get calls.
    super("com.common.android.lib.amc.data.analytics.AnalyticsHelper", "members/com.common.android.lib.amc.data.analytics.AnalyticsHelper", false, AnalyticsHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the Global qualifier, matching the annotated constructor parameter, so the
    // linker resolves the qualified SharedPreferences rather than an unqualified one.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.amc.data.pref.Global()/android.content.SharedPreferences", AnalyticsHelper.class, AnalyticsHelper$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", AnalyticsHelper.class, AnalyticsHelper$$InjectAdapter.class.getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", AnalyticsHelper.class, AnalyticsHelper$$InjectAdapter.class.getClassLoader());
    appboyHelper = (Binding<AppboyHelper>) linker.requestBinding("com.common.android.lib.amc.data.analytics.AppboyHelper", AnalyticsHelper.class, AnalyticsHelper$$InjectAdapter.class.getClassLoader());
    appsFlyerHelper = (Binding<AppsFlyerHelper>) linker.requestBinding("com.common.android.lib.amc.data.analytics.AppsFlyerHelper", AnalyticsHelper.class, AnalyticsHelper$$InjectAdapter.class.getClassLoader());
    appEventsLogger = (Binding<AppEventsLogger>) linker.requestBinding("com.facebook.appevents.AppEventsLogger", AnalyticsHelper.class, AnalyticsHelper$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(sharedPreferences);
    getBindings.add(applicationData);
    getBindings.add(repository);
    getBindings.add(appboyHelper);
    getBindings.add(appsFlyerHelper);
    getBindings.add(appEventsLogger);
  }

  @Override
  public AnalyticsHelper get() {
    // Arguments follow the constructor's parameter order; each call builds a new helper from
    // whatever the six bindings return at that moment.
    return new AnalyticsHelper(sharedPreferences.get(), applicationData.get(), repository.get(), appboyHelper.get(), appsFlyerHelper.get(), appEventsLogger.get());
  }

}
