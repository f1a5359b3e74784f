/*
 * Dagger binding for ApplicationRequestListener.InjectProxy, which holds Resources, the logger and
 * the event bus for request listeners. attach resolves the three bindings by their type keys, and
 * getDependencies lists them as members-injection dependencies. injectMembers copies one instance
 * from each binding into the proxy's public fields.
 */
package com.common.android.lib.robospice.spicemanager;

import android.content.res.Resources;

import com.common.android.lib.logging.ILogger;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ApplicationRequestListener$InjectProxy$$InjectAdapter extends Binding<ApplicationRequestListener.InjectProxy> {
  private Binding<Resources> resources;
  private Binding<ILogger> logger;
  private Binding<Bus> bus;

  public ApplicationRequestListener$InjectProxy$$InjectAdapter() {
    super("com.common.android.lib.robospice.spicemanager.ApplicationRequestListener$InjectProxy", "members/com.common.android.lib.robospice.spicemanager.ApplicationRequestListener$InjectProxy", false, ApplicationRequestListener.InjectProxy.class);
  }

  @Override
  public void attach(Linker linker) {
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", ApplicationRequestListener.InjectProxy.class, getClass().getClassLoader());
    logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", ApplicationRequestListener.InjectProxy.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ApplicationRequestListener.InjectProxy.class, getClass().getClassLoader());
  }

  /**
   * There is no supertype binding because the proxy extends only Object, which has no injected
   * fields.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(resources);
    injectMembersBindings.add(logger);
    injectMembersBindings.add(bus);
  }

  @Override
  public ApplicationRequestListener.InjectProxy get() {
    // attach must have run before get, which constructs the proxy and fills all three fields
    // before returning it.
    ApplicationRequestListener.InjectProxy result = new ApplicationRequestListener.InjectProxy();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ApplicationRequestListener.InjectProxy object) {
    object.resources = resources.get();
    object.logger = logger.get();
    object.bus = bus.get();
  }

}
