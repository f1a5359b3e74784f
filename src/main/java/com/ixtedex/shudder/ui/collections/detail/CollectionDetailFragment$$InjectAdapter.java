package com.ixtedex.shudder.ui.collections.detail;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link CollectionDetailFragment}.
 */
public final class CollectionDetailFragment$$InjectAdapter extends Binding<CollectionDetailFragment> {
    private Binding<Gson> gson;
    private Binding<Analytic.Manager> analyticManager;
    private Binding<Repository> repository;
    private Binding<BaseAmcFragment> supertype;

    public CollectionDetailFragment$$InjectAdapter() {
        // The "members/" key is used for injecting an existing instance; false means no singleton,
        // so get() returns a new fragment each call.
        super("com.ixtedex.shudder.ui.collections.detail.CollectionDetailFragment", "members/com.ixtedex.shudder.ui.collections.detail.CollectionDetailFragment", false, CollectionDetailFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // These strings are binary class names and must match the injected types exactly, with '$'
        // for nested types such as Analytic$Manager.
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", CollectionDetailFragment.class, getClass().getClassLoader());
        analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", CollectionDetailFragment.class, getClass().getClassLoader());
        repository = (Binding<Repository>) linker.requestBinding("com.ixtedex.shudder.common.amc.data.repository.Repository", CollectionDetailFragment.class, getClass().getClassLoader());
        // Requested by its members key, so only BaseAmcFragment's field injection is linked here,
        // not its construction.
        supertype = (Binding<BaseAmcFragment>) linker.requestBinding("members/com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment", CollectionDetailFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally gather a complete list of the transitive dependencies
     * of this binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Everything here is field injection, so all four are added to injectMembersBindings and
        // getBindings stays untouched.
        injectMembersBindings.add(gson);
        injectMembersBindings.add(analyticManager);
        injectMembersBindings.add(repository);
        injectMembersBindings.add(supertype);
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override
    public CollectionDetailFragment get() {
        CollectionDetailFragment result = new CollectionDetailFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
     * recursively injecting all of its superclasses and interfaces.
     */
    @Override
    public void injectMembers(CollectionDetailFragment object) {
        // The fields of this class are filled first, then supertype.injectMembers fills those
        // declared in the base class.
        object.gson = gson.get();
        object.analyticManager = analyticManager.get();
        object.repository = repository.get();
        supertype.injectMembers(object);
    }

}
