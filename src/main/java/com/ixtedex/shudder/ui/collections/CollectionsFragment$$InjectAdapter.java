package com.ixtedex.shudder.ui.collections;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link CollectionsFragment}.
 */
public final class CollectionsFragment$$InjectAdapter extends Binding<CollectionsFragment> {
    private Binding<Bus> bus;
    private Binding<Analytic.Manager> analyticManager;
    private Binding<LayoutConfiguration> layoutConfiguration;
    private Binding<BaseAmcFragment> supertype;

    public CollectionsFragment$$InjectAdapter() {
        // The first key provides new instances, the "members/" key injects into existing ones;
        // false marks it non-singleton, so every get() builds a new fragment.
        super("com.ixtedex.shudder.ui.collections.CollectionsFragment", "members/com.ixtedex.shudder.ui.collections.CollectionsFragment", false, CollectionsFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Keys are binary class names and must match exactly, so a nested type is written with '$'
        // as in Analytic$Manager; moving or renaming an injected type means updating these
        // strings.
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CollectionsFragment.class, getClass().getClassLoader());
        analyticManager = (Binding<Analytic.Manager>) linker.requestBinding("com.bellevik.core.analytic.Analytic$Manager", CollectionsFragment.class, getClass().getClassLoader());
        layoutConfiguration = (Binding<LayoutConfiguration>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration", CollectionsFragment.class, getClass().getClassLoader());
        // The supertype is requested by its members key, so only field injection of
        // BaseAmcFragment is linked, never its construction.
        supertype = (Binding<BaseAmcFragment>) linker.requestBinding("members/com.ixtedex.shudder.common.amc.ui.base.BaseAmcFragment", CollectionsFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally gather a complete list of the transitive dependencies
     * of this binding.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four are member injections, so they go into injectMembersBindings and nothing into
        // getBindings; the constructor takes no arguments.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(analyticManager);
        injectMembersBindings.add(layoutConfiguration);
        injectMembersBindings.add(supertype);
    }

    /**
     * Creates a new instance and injects its members.
     */
    @Override
    public CollectionsFragment get() {
        CollectionsFragment result = new CollectionsFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@literal @}{@link javax.inject.Inject} annotated fields in the given instance,
     * recursively injecting all of its superclasses and interfaces.
     */
    @Override
    public void injectMembers(CollectionsFragment object) {
        // This class's fields are set before supertype.injectMembers, so the base class's members
        // are filled last.
        object.bus = bus.get();
        object.analyticManager = analyticManager.get();
        object.layoutConfiguration = layoutConfiguration.get();
        supertype.injectMembers(object);
    }

}
