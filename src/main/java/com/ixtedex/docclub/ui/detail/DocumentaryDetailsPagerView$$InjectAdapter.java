package com.ixtedex.docclub.ui.detail;

import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Supplies the bus field of DocumentaryDetailsPagerView through members injection only. The view
 * has no injected constructor.
 */
public final class DocumentaryDetailsPagerView$$InjectAdapter extends Binding<DocumentaryDetailsPagerView> {
  private Binding<Bus> bus;

  public DocumentaryDetailsPagerView$$InjectAdapter() {
    super(null, "members/com.ixtedex.docclub.ui.detail.DocumentaryDetailsPagerView", false, DocumentaryDetailsPagerView.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The binding is looked up by the fully qualified name of Bus when the graph is linked.
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", DocumentaryDetailsPagerView.class, getClass().getClassLoader());
  }

  /**
   * Used internally to retrieve a list of this object's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  /**
   * Used internally to inject field and method bindings.
   */
  @Override
  public void injectMembers(DocumentaryDetailsPagerView object) {
    // attach must have run first, or bus is still null here.
    object.bus = bus.get();
  }

}
