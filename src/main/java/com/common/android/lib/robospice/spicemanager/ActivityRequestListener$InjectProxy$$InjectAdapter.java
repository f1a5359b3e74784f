/*
 * Dagger binding for ActivityRequestListener.InjectProxy, which holds the dialog factories used by
 * activity-bound listeners. attach resolves both factory bindings and the members binding of the
 * parent proxy, and getDependencies reports all three as members-injection dependencies.
 * injectMembers fills the two factories and then delegates to the parent binding, which fills
 * resources, logger and bus.
 */
package com.common.android.lib.robospice.spicemanager;

import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.common.android.lib.dialog.LoadingDialogFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ActivityRequestListener$InjectProxy$$InjectAdapter extends Binding<ActivityRequestListener.InjectProxy> {
  private Binding<LoadingDialogFactory> loadingDialogFactory;
  private Binding<ErrorDialogFactory> errorDialogFactory;
  private Binding<ApplicationRequestListener.InjectProxy> supertype;

  public ActivityRequestListener$InjectProxy$$InjectAdapter() {
    super("com.common.android.lib.robospice.spicemanager.ActivityRequestListener$InjectProxy", "members/com.common.android.lib.robospice.spicemanager.ActivityRequestListener$InjectProxy", false, ActivityRequestListener.InjectProxy.class);
  }

  @Override
  public void attach(Linker linker) {
    loadingDialogFactory = (Binding<LoadingDialogFactory>) linker.requestBinding("com.common.android.lib.dialog.LoadingDialogFactory", ActivityRequestListener.InjectProxy.class, getClass().getClassLoader());
    errorDialogFactory = (Binding<ErrorDialogFactory>) linker.requestBinding("com.common.android.lib.dialog.ErrorDialogFactory", ActivityRequestListener.InjectProxy.class, getClass().getClassLoader());
    // The "members/" key asks only for the parent proxy's field injection, not for a way to
    // construct it.
    supertype = (Binding<ApplicationRequestListener.InjectProxy>) linker.requestBinding("members/com.common.android.lib.robospice.spicemanager.ApplicationRequestListener$InjectProxy", ActivityRequestListener.InjectProxy.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(loadingDialogFactory);
    injectMembersBindings.add(errorDialogFactory);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ActivityRequestListener.InjectProxy get() {
    // get builds a fresh proxy with the no-argument constructor and injects it before returning
    // it; attach must have run first, or the bindings are still null.
    ActivityRequestListener.InjectProxy result = new ActivityRequestListener.InjectProxy();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ActivityRequestListener.InjectProxy object) {
    object.loadingDialogFactory = loadingDialogFactory.get();
    object.errorDialogFactory = errorDialogFactory.get();
    supertype.injectMembers(object);
  }

}
