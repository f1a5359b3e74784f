/*
 * Wires DocClubActivity into a Dagger 1 object graph by field injection. attach looks up one
 * binding per injected field by its key, getDependencies reports those bindings to the linker, and
 * injectMembers copies each resolved value into the matching activity field. attach has to run
 * before getDependencies, get or injectMembers, since all three read the binding fields it fills.
 * The members binding of BaseCastingActivity runs last, so fields declared in the superclass are
 * filled by that binding rather than here.
 */
package com.ixtedex.docclub.ui.base;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.dialog.LoadingDialogFactory;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.google.android.gms.analytics.Tracker;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DocClubActivity$$InjectAdapter extends Binding<DocClubActivity> {
  private Binding<Bus> bus;
  private Binding<SpiceManager> spiceManager;
  private Binding<Tracker> tracker;
  private Binding<ErrorDialogFactory> errorDialogFactory;
  private Binding<LoadingDialogFactory> loadingDialogFactory;
  private Binding<InfiniteVideoApi> ivApi;
  private Binding<InfiniteVideoAuthApi> ivAuthApi;
  private Binding<LoggingActions> loggingActions;
  private Binding<ApplicationData> appData;
  private Binding<AppCache> appCache;
  private Binding<IvAppCache> ivAppCache;
  /**
   * appData and applicationData request the same key, so both activity fields are filled from one
   * ApplicationData binding.
   */
  private Binding<ApplicationData> applicationData;
  /**
   * Members binding of the superclass, used only to inject inherited fields and never to construct
   * an object.
   */
  private Binding<BaseCastingActivity> supertype;

  public DocClubActivity$$InjectAdapter() {
    // The first key lets the graph provide a new DocClubActivity. The second, prefixed with
    // "members/", lets it inject an instance that already exists. The false flag marks the binding
    // as not a singleton, so each get() builds a fresh activity.
    super("com.ixtedex.docclub.ui.base.DocClubActivity", "members/com.ixtedex.docclub.ui.base.DocClubActivity", false, DocClubActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DocClubActivity.class, getClass().getClassLoader());
    // The key carries the @Cisco qualifier prefix, so only a SpiceManager bound with that
    // qualifier satisfies it, matching the annotation on the activity field.
    spiceManager = (Binding<SpiceManager>) linker.requestBinding("@com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco()/com.octo.android.robospice.SpiceManager", DocClubActivity.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", DocClubActivity.class, getClass().getClassLoader());
    errorDialogFactory = (Binding<ErrorDialogFactory>) linker.requestBinding("com.ixtedex.shudder.common.dialog.ErrorDialogFactory", DocClubActivity.class, getClass().getClassLoader());
    loadingDialogFactory = (Binding<LoadingDialogFactory>) linker.requestBinding("com.common.android.lib.dialog.LoadingDialogFactory", DocClubActivity.class, getClass().getClassLoader());
    ivApi = (Binding<InfiniteVideoApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", DocClubActivity.class, getClass().getClassLoader());
    ivAuthApi = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", DocClubActivity.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", DocClubActivity.class, getClass().getClassLoader());
    appData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", DocClubActivity.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", DocClubActivity.class, getClass().getClassLoader());
    ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", DocClubActivity.class, getClass().getClassLoader());
    applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", DocClubActivity.class, getClass().getClassLoader());
    // The trailing flags relax the checks the linker applies to this superclass members binding,
    // unlike the plain lookups above.
    supertype = (Binding<BaseCastingActivity>) linker.requestBinding("members/com.ixtedex.shudder.common.amc.ui.cast.BaseCastingActivity", DocClubActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into injectMembersBindings and none into getBindings, because the
    // activity is built with a no-argument constructor and all of its dependencies arrive through
    // fields.
    injectMembersBindings.add(bus);
    injectMembersBindings.add(spiceManager);
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(errorDialogFactory);
    injectMembersBindings.add(loadingDialogFactory);
    injectMembersBindings.add(ivApi);
    injectMembersBindings.add(ivAuthApi);
    injectMembersBindings.add(loggingActions);
    injectMembersBindings.add(appData);
    injectMembersBindings.add(appCache);
    injectMembersBindings.add(ivAppCache);
    injectMembersBindings.add(applicationData);
    injectMembersBindings.add(supertype);
  }

  @Override
  public DocClubActivity get() {
    // Builds the activity with its no-argument constructor and then fills it exactly as
    // injectMembers does for an instance that already exists.
    DocClubActivity result = new DocClubActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DocClubActivity object) {
    // Each get() asks the bound provider for a value; whether instances are shared depends on how
    // those bindings are scoped.
    object.bus = bus.get();
    object.spiceManager = spiceManager.get();
    object.tracker = tracker.get();
    object.errorDialogFactory = errorDialogFactory.get();
    object.loadingDialogFactory = loadingDialogFactory.get();
    object.ivApi = ivApi.get();
    object.ivAuthApi = ivAuthApi.get();
    object.loggingActions = loggingActions.get();
    object.appData = appData.get();
    object.appCache = appCache.get();
    object.ivAppCache = ivAppCache.get();
    object.applicationData = applicationData.get();
    // Runs after the activity's own fields, so the superclass binding fills the fields declared in
    // BaseCastingActivity.
    supertype.injectMembers(object);
  }

}
