/*
 * Injects the Tracker and ILogger fields of AbstractNotificationActionTrackingService. Attach
 * resolves both bindings, getDependencies registers them for member injection, and injectMembers
 * assigns their values.
 */
package com.common.android.lib.notifications;

import com.common.android.lib.logging.ILogger;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for type {@link com.common.android.lib.notifications.AbstractNotificationActionTrackingService}
 * and its members as requested by {@link dagger.ObjectGraph#inject(Object)}} and by other
 * bindings of types that depend on this type.
 */
public final class AbstractNotificationActionTrackingService$$InjectAdapter extends Binding<AbstractNotificationActionTrackingService> {
  private Binding<Tracker> tracker;
  private Binding<ILogger> logger;

  public AbstractNotificationActionTrackingService$$InjectAdapter() {
    // No provide key is given, so the graph never builds this service itself; the system creates
    // the service, and the service asks the graph to fill its fields.
    super(null, "members/com.common.android.lib.notifications.AbstractNotificationActionTrackingService", false, AbstractNotificationActionTrackingService.class);
  }

  @Override 
  public void attach(Linker linker) {
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", AbstractNotificationActionTrackingService.class, getClass().getClassLoader());
    // The keys are the fully qualified type names, and they must match the keys under which the
    // graph's modules provide these types.
    logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", AbstractNotificationActionTrackingService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tracker);
    injectMembersBindings.add(logger);
  }

  @Override 
  public void injectMembers(AbstractNotificationActionTrackingService object) {
    object.tracker = tracker.get();
    object.logger = logger.get();
  }
}
