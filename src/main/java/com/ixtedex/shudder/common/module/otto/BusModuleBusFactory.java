/*
 * Dagger factory that supplies the bus by delegating to BusModule.createBus and rejecting a null
 * result.
 */
package com.ixtedex.shudder.common.module.otto;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BusModuleBusFactory implements Factory<Bus> {
  private final BusModule module;

  public BusModuleBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public Bus get() {
    // Each call runs createBus, which builds a new Bus and overwrites BusModule's static instance.
    return provideBus(module);
  }

  public static BusModuleBusFactory create(BusModule module) {
    return new BusModuleBusFactory(module);
  }

  /** Proxies {@link BusModule#createBus()}. */
  public static Bus provideBus(BusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createBus());
  }
}
