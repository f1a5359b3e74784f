/*
 * Dagger binding that builds and member-injects LoggerStub. attach looks up the Bus binding
 * through the Linker, getDependencies reports it as a member dependency, and get creates the stub
 * and then assigns its bus, so attach must run before get or injectMembers.
 */
package com.common.android.lib.logging;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LoggerStub$$InjectAdapter extends Binding<LoggerStub>{
  private Binding<Bus> bus;

  public LoggerStub$$InjectAdapter() {
	    // The false flag marks this binding as not a singleton, so each get returns a new
	    // LoggerStub.
	    super("com.common.android.lib.logging.LoggerStub", "members/" + "com.common.android.lib.logging.LoggerStub",false, LoggerStub.class);
  }

  @Override
  public void attach(Linker linker) {
	bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", LoggerStub.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public LoggerStub get() {
	  LoggerStub result = new LoggerStub();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LoggerStub object) {
    object.bus = bus.get();
  }
}
