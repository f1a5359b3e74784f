/*
 * Lets a Dagger object graph build InAppBillingObservable. attach looks up the BillingHelper
 * binding and the member binding for rx.Observable, and get constructs the instance with the
 * helper before running member injection through that Observable binding. attach must run before
 * get or injectMembers, because both read the bindings it stores.
 */
package com.common.android.lib.bootstrapper;

import com.common.android.lib.billing.BillingHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import rx.Observable;

/**
 * A {@link Binding} implementation which injects the constructor and all
 * injectable fields in {@code InAppBillingObservable}. You should never need to
 * use this type directly.
 */
public final class InAppBillingObservable$$InjectAdapter extends Binding<InAppBillingObservable> {
  private Binding<BillingHelper> billingHelper;

  private Binding<Observable> supertype;

  public InAppBillingObservable$$InjectAdapter() {
    super("com.common.android.lib.bootstrapper.InAppBillingObservable", "members/com.common.android.lib.bootstrapper.InAppBillingObservable", false, InAppBillingObservable.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    billingHelper = (Binding<BillingHelper>) linker.requestBinding("com.common.android.lib.billing.BillingHelper", InAppBillingObservable.class, getClass().getClassLoader());
    // The "members/" key asks for the binding that injects rx.Observable's fields into an existing
    // object, not one that constructs an Observable.
    supertype = (Binding<Observable>) linker.requestBinding("members/rx.Observable", InAppBillingObservable.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(billingHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public InAppBillingObservable get() {
    // The constructor argument comes from the BillingHelper binding, and member injection follows
    // so that superclass fields are filled after construction.
    InAppBillingObservable result = new InAppBillingObservable(billingHelper.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(InAppBillingObservable object) {
    supertype.injectMembers(object);
  }

}
