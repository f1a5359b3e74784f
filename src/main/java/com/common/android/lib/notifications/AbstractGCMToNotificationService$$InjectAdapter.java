/*
 * Performs field injection for AbstractGCMToNotificationService. Attach looks up the ILogger and
 * Tracker bindings, getDependencies lists both as members-injection dependencies, and
 * injectMembers writes their current values into the service's package-visible fields.
 */
package com.common.android.lib.notifications;

import com.common.android.lib.logging.ILogger;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link Binding} implementation for type {@link com.common.android.lib.notifications.AbstractGCMToNotificationService}
 * and its members as requested by {@link dagger.ObjectGraph#inject(Object)}} and by other
 * bindings of types that depend on this type.
 */
public final class AbstractGCMToNotificationService$$InjectAdapter extends Binding<AbstractGCMToNotificationService> {
  private Binding<ILogger> logger;
  private Binding<Tracker> tracker;

  public AbstractGCMToNotificationService$$InjectAdapter() {
    // The null provide key means the graph cannot construct this service, only fill in its fields
    // when inject is called; the members/ prefix is the key for that member injection.
    super(null, "members/com.common.android.lib.notifications.AbstractGCMToNotificationService", false, AbstractGCMToNotificationService.class);
  }

  @Override 
  public void attach(Linker linker) {
    logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", AbstractGCMToNotificationService.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", AbstractGCMToNotificationService.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(logger);
    injectMembersBindings.add(tracker);
  }

  @Override 
  public void injectMembers(AbstractGCMToNotificationService object) {
    // Attach must have run first, or these binding fields are still null.
    object.logger = logger.get();
    object.tracker = tracker.get();
  }
}
