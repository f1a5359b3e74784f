/*
 * Supplies the Bus dependency to a NavigationItemView: attach asks the Linker for the Bus binding,
 * getDependencies reports it as a members-injection dependency, and injectMembers copies its
 * current value into the view's bus field. attach must run before injectMembers, because the bus
 * binding field stays null until then.
 */
package com.ixtedex.docclub.ui;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.MembersInjector} implementation for
 * {@link com.ixtedex.docclub.ui.NavigationItemView}.
 */
public final class NavigationItemView$$InjectAdapter
  extends Binding<NavigationItemView>
{
  private Binding<Bus> bus;

  public NavigationItemView$$InjectAdapter()
  {
    super(null, "members/com.ixtedex.docclub.ui.NavigationItemView", false, NavigationItemView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", NavigationItemView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(NavigationItemView object) {
    object.bus = bus.get();
  }

}
