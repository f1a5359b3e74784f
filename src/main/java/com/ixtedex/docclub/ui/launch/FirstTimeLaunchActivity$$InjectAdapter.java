/*
 * Dagger binding that creates and injects FirstTimeLaunchActivity. attach looks up bindings by key
 * for BillingHelper, Tracker, DeviceUtils and the members of DocClubActivity. getDependencies
 * reports all four as member-injection dependencies so the linker can resolve them. injectMembers
 * fills the three fields and then delegates to the superclass binding. attach must run before get
 * or injectMembers, because the binding fields stay null until then.
 */
package com.ixtedex.docclub.ui.launch;

import com.common.android.lib.billing.BillingHelper;
import com.ixtedex.shudder.common.util.DeviceUtils;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class FirstTimeLaunchActivity$$InjectAdapter extends Binding<FirstTimeLaunchActivity> {
  private Binding<BillingHelper> helper;
  private Binding<Tracker> tracker;
  private Binding<DeviceUtils> deviceUtils;
  private Binding<DocClubActivity> supertype;

  public FirstTimeLaunchActivity$$InjectAdapter() {
    // The plain class name is the key for provisioning, and the members/ key is the key for member
    // injection. false marks the binding as not a singleton.
    super("com.ixtedex.docclub.ui.launch.FirstTimeLaunchActivity", "members/com.ixtedex.docclub.ui.launch.FirstTimeLaunchActivity", false, FirstTimeLaunchActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    helper = (Binding<BillingHelper>) linker.requestBinding("com.common.android.lib.billing.BillingHelper", FirstTimeLaunchActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", FirstTimeLaunchActivity.class, getClass().getClassLoader());
    deviceUtils = (Binding<DeviceUtils>) linker.requestBinding("com.ixtedex.shudder.common.util.DeviceUtils", FirstTimeLaunchActivity.class, getClass().getClassLoader());
    // This requests the superclass's members binding rather than a provider, so DocClubActivity's
    // own injected fields are filled on the same object.
    supertype = (Binding<DocClubActivity>) linker.requestBinding("members/com.ixtedex.docclub.ui.base.DocClubActivity", FirstTimeLaunchActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(helper);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(deviceUtils);
    injectMembersBindings.add(supertype);
  }

  @Override
  public FirstTimeLaunchActivity get() {
    // get builds a new instance with the no-argument constructor and injects it before returning
    // it.
    FirstTimeLaunchActivity result = new FirstTimeLaunchActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FirstTimeLaunchActivity object) {
    object.helper = helper.get();
    object.tracker = tracker.get();
    object.deviceUtils = deviceUtils.get();
    // The superclass fields are injected after this class's three fields.
    supertype.injectMembers(object);
  }

}
