/*
 * Dagger 1 members-injection binding for BillingPlansFragment. attach asks the linker for a
 * binding for each injected key. getDependencies reports those bindings so the graph can link
 * them. injectMembers copies their values into the fragment's fields and then hands the fragment
 * to the BaseAmcFragment binding for its inherited members. attach must run before injectMembers,
 * because the binding fields stay null until it does.
 */
package com.common.android.lib.amc.ui.billing;

import com.ixtedex.shudder.common.amc.ui.billing.BillingPlansFragment;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.analytics.AnalyticsHelper;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BaseAmcFragment;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.google.android.gms.analytics.Tracker;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BillingPlansFragment$$InjectAdapter extends Binding<BillingPlansFragment> {
  private Binding<Tracker> tracker;
  private Binding<Lazy<ErrorDialogFactory>> errorDialogFactory;
  private Binding<ApplicationData> applicationData;
  private Binding<AnalyticsHelper> analyticsHelper;
  private Binding<Repository> repository;
  private Binding<BaseAmcFragment> supertype;

  public BillingPlansFragment$$InjectAdapter() {
    // There is no provide key because the graph only injects fragments and never builds them. The
    // false flag marks the binding as not a singleton.
    super(null, "members/com.common.android.lib.amc.ui.billing.BillingPlansFragment", false, BillingPlansFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", BillingPlansFragment.class, BillingPlansFragment$$InjectAdapter.class.getClassLoader());
    // The key names dagger.Lazy of the factory, so the field gets a Lazy wrapper and the factory
    // is only obtained on its first get().
    errorDialogFactory = (Binding<Lazy<ErrorDialogFactory>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.dialog.ErrorDialogFactory>", BillingPlansFragment.class, BillingPlansFragment$$InjectAdapter.class.getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", BillingPlansFragment.class, BillingPlansFragment$$InjectAdapter.class.getClassLoader());
    analyticsHelper = (Binding<AnalyticsHelper>) linker.requestBinding("com.common.android.lib.amc.data.analytics.AnalyticsHelper", BillingPlansFragment.class, BillingPlansFragment$$InjectAdapter.class.getClassLoader());
    repository = (Binding<Repository>) linker.requestBinding("com.common.android.lib.amc.data.repository.Repository", BillingPlansFragment.class, BillingPlansFragment$$InjectAdapter.class.getClassLoader());
    // The members/ prefix asks for the superclass's members injector, not for a provided instance.
    supertype = (Binding<BaseAmcFragment>) linker.requestBinding("members/com.common.android.lib.amc.ui.base.BaseAmcFragment", BillingPlansFragment.class, BillingPlansFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six go into the members-injection set and none into the get set, since this binding only
    // injects members.
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(errorDialogFactory);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(analyticsHelper);
    injectMembersBindings.add(repository);
    injectMembersBindings.add(supertype);
  }

  @Override
  public void injectMembers(BillingPlansFragment object) {
    object.tracker = tracker.get();
    object.errorDialogFactory = errorDialogFactory.get();
    object.applicationData = applicationData.get();
    object.analyticsHelper = analyticsHelper.get();
    object.repository = repository.get();
    // Superclass members are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
