/*
 * Dagger 1 adapter that builds CollectionsPresenter through its injected constructor and then runs
 * BasePresenter's members injection on the result. attach resolves the bindings, getDependencies
 * separates constructor inputs from members-injection inputs, and get ties the two steps together.
 */
package com.ixtedex.shudder.common.amc.ui.collections;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.base.BasePresenter;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CollectionsPresenter$$InjectAdapter extends Binding<CollectionsPresenter> {
    private Binding<ApplicationData> applicationData;
    private Binding<Repository> repository;
    private Binding<BasePresenter> supertype;

    public CollectionsPresenter$$InjectAdapter() {
        // A non-null provide key lets this adapter supply new presenters, unlike an adapter that
        // only injects members.
        super("com.ixtedex.shudder.common.amc.ui.collections.CollectionsPresenter", "members/com.ixtedex.shudder.common.amc.ui.collections.CollectionsPresenter", false, CollectionsPresenter.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        this.applicationData = (Binding<ApplicationData>) linker.requestBinding("com.ixtedex.shudder.common.ApplicationData", CollectionsPresenter.class, getClass().getClassLoader());
        this.repository = (Binding<Repository>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.repository.Repository", CollectionsPresenter.class, getClass().getClassLoader());
        this.supertype = (Binding<BasePresenter>) linker.requestBinding("members/com.ixtedex.shudder.common.amc.ui.base.BasePresenter", CollectionsPresenter.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
        // ApplicationData and Repository go in the get set because the constructor needs both,
        // while the superclass binding is used only for field injection.
        get.add(this.applicationData);
        get.add(this.repository);
        injectMembers.add(this.supertype);
    }

    @Override
    public CollectionsPresenter get() {
        // Arguments are fetched in the constructor's parameter order, ApplicationData then
        // Repository.
        CollectionsPresenter result = new CollectionsPresenter(this.applicationData.get(), this.repository.get());
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CollectionsPresenter object) {
        // Only superclass members are injected, because this class takes its own dependencies
        // through the constructor.
        this.supertype.injectMembers(object);
    }
}
