/*
 * Fills the dependency fields of a BaseAmcActivity from a Dagger 1 object graph and then hands the
 * same instance to the binding of its superclass, BaseCastingActivity, so those inherited fields
 * are filled too. The linker calls attach first; it resolves one binding per injected field by its
 * string key. getDependencies then reports those bindings so the graph can link and validate them.
 * Only after that can get or injectMembers run, because every binding field stays null until
 * attach has set it.
 */
package com.common.android.lib.amc.ui.base;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.analytics.AnalyticsHelper;
import com.common.android.lib.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.common.android.lib.authentication.AuthenticationClient;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for {@link
 * com.common.android.lib.amc.ui.base.BaseAmcActivity}.
 */
public final class BaseAmcActivity$$InjectAdapter extends Binding<BaseAmcActivity>  {
  private Binding<Bus> bus;
  private Binding<ErrorDialogFactory> errorDialogFactory;
  private Binding<ApplicationData> applicationData;
  private Binding<Repository> repository;
  private Binding<AnalyticsHelper> analyticsHelper;
  private Binding<ScreenLayout> layoutConfiguration;
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<PentheraManager> mPentheraManager;
  private Binding<AuthenticationClient> authenticationClient;
  /**
   * Members-injection binding for the superclass, used only to fill the fields BaseCastingActivity
   * declares itself.
   */
  private Binding<BaseCastingActivity> supertype;

  /**
   * Registers the provider key and the "members/" key for BaseAmcActivity, and passes false so the
   * binding is not a singleton and each get call builds a new activity.
   */
  public BaseAmcActivity$$InjectAdapter() {
    super("com.common.android.lib.amc.ui.base.BaseAmcActivity", "members/com.common.android.lib.amc.ui.base.BaseAmcActivity", false, BaseAmcActivity.class);
  }

  @Override public void attach(Linker linker) {
    // Each key is a type's fully qualified name; BaseAmcActivity is passed as the class that
    // requires it, and the adapter's class loader is used to find generated bindings.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    errorDialogFactory = (Binding<ErrorDialogFactory>) linker.requestBinding("com.common.android.lib.dialog.ErrorDialogFactory", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.common.android.lib.amc.data.analytics.AnalyticsHelper", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    layoutConfiguration = (Binding<ScreenLayout>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    // The key carries the @Global qualifier as a prefix, so only a binding provided with that
    // qualifier matches, not a plain SharedPreferences binding.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.amc.data.pref.Global()/android.content.SharedPreferences", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    mPentheraManager = (Binding<PentheraManager>) linker.requestBinding("com.common.android.lib.penthera.PentheraManager", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    authenticationClient = (Binding<AuthenticationClient>) linker.requestBinding("com.common.android.lib.authentication.AuthenticationClient", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader());
    // The "members/" key asks for the superclass's field injector rather than a provider, and the
    // two extra flags go to the linker's overload for this kind of request.
    supertype = (Binding<BaseCastingActivity>) linker.requestBinding("members/com.common.android.lib.amc.ui.cast.BaseCastingActivity", BaseAmcActivity.class, BaseAmcActivity$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * All ten bindings go into the members-injection set and none into getBindings, because the
   * activity is built with its no-arg constructor and needs nothing injected there.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(errorDialogFactory);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(repository);
    injectMembersBindings.add(analyticsHelper);
    injectMembersBindings.add(layoutConfiguration);
    injectMembersBindings.add(sharedPreferences);
    injectMembersBindings.add(mPentheraManager);
    injectMembersBindings.add(authenticationClient);
    injectMembersBindings.add(supertype);
  }

  /**
   * Builds the activity with its no-arg constructor and then injects it; this only works after
   * attach.
   */
  @Override public BaseAmcActivity get() {
    BaseAmcActivity result = new BaseAmcActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Subclass fields are set first and the superclass binding runs last; each get call asks the
   * graph for an instance again.
   */
  @Override public void injectMembers(BaseAmcActivity object) {
    object.bus = bus.get();
    object.errorDialogFactory = errorDialogFactory.get();
    object.applicationData = applicationData.get();
    object.repository = repository.get();
    object.analyticsHelper = analyticsHelper.get();
    object.layoutConfiguration = layoutConfiguration.get();
    object.sharedPreferences = sharedPreferences.get();
    object.mPentheraManager = mPentheraManager.get();
    object.authenticationClient = authenticationClient.get();
    supertype.injectMembers(object);
  }

}
