/*
 * Dagger members-injection binding that sets RelatedDocView's Bus and Gson fields. attach resolves
 * both keys through the Linker, getDependencies lists them as members-injection dependencies, and
 * injectMembers copies their current values into the view; attach must come first. The null
 * provide key means it only injects existing views and never creates one.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RelatedDocView$$InjectAdapter extends Binding<RelatedDocView> {
    private Binding<Bus> bus;
    private Binding<Gson> gson;
    public RelatedDocView$$InjectAdapter() {
        super(null, "members/com.ixtedex.docclub.ui.detail.ourtake.RelatedDocView", false, RelatedDocView.class);
    }
    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>)linker.requestBinding("com.squareup.otto.Bus", RelatedDocView.class, getClass().getClassLoader());
        gson = (Binding<Gson>)linker.requestBinding("com.google.gson.Gson", RelatedDocView.class, getClass().getClassLoader());
    }
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(bus);
        injectMembersBindings.add(gson);
    }
    @Override
    public void injectMembers(RelatedDocView object) {
        object.bus = bus.get();
        object.gson = gson.get();
    }
}
