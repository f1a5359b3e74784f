/*
 * Dagger binding that creates AppsFlyerHelper and sets its Application and ApplicationData fields.
 * attach must run before get or injectMembers, because it is what obtains the two bindings from
 * the linker. Both are reported as member-injection dependencies since the constructor takes no
 * arguments. get builds the helper and passes it to injectMembers, which copies each binding's
 * current value into the helper's package-visible fields.
 */
package com.common.android.lib.amc.data.analytics;

import android.app.Application;

import com.common.android.lib.ApplicationData;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AppsFlyerHelper$$InjectAdapter extends Binding<AppsFlyerHelper> {
  private Binding<Application> application;
  private Binding<ApplicationData> applicationData;

  public AppsFlyerHelper$$InjectAdapter() {
    // Provider key, members-injection key, non-singleton flag and the class that requires this
    // binding.
    super("com.common.android.lib.amc.data.analytics.AppsFlyerHelper", "members/com.common.android.lib.amc.data.analytics.AppsFlyerHelper", false, AppsFlyerHelper.class);
  }
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", AppsFlyerHelper.class, AppsFlyerHelper$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", AppsFlyerHelper.class, AppsFlyerHelper$$InjectAdapter.class.getClassLoader());
  }
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(application);
    injectMembersBindings.add(applicationData);
  }
  @Override
  public AppsFlyerHelper get() {
    AppsFlyerHelper result = new AppsFlyerHelper();
    injectMembers(result);
    return result;
  }
  @Override
  public void injectMembers(AppsFlyerHelper object) {
    object.application = application.get();
    object.applicationData = applicationData.get();
  }
}
