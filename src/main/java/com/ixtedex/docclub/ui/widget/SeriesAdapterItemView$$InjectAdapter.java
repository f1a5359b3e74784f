/*
 * Dagger binding that fills SeriesAdapterItemView's Bus field. attach resolves the Bus binding
 * through the linker, getDependencies reports it as a members-injection dependency, and
 * injectMembers copies its value into the view. attach has to run before injectMembers, because
 * bus is null until then.
 */
package com.ixtedex.docclub.ui.widget;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} initializing members on {@link SeriesAdapterItemView}.
 */
public final class SeriesAdapterItemView$$InjectAdapter extends Binding<SeriesAdapterItemView> {
  private Binding<Bus> bus;

  public SeriesAdapterItemView$$InjectAdapter() {
    super(null, "members/com.ixtedex.docclub.ui.widget.SeriesAdapterItemView", false, SeriesAdapterItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", SeriesAdapterItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(SeriesAdapterItemView object) {
    object.bus = bus.get();
  }
}
