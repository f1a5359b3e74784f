/*
 * Dagger binding that only injects members into an existing BaseFragment and never constructs one.
 * attach resolves the ScreenLayout binding and the members binding of ViewPagerAwareFragment,
 * getDependencies lists both as members-injection dependencies, and injectMembers sets
 * layoutConfig before handing the object to the supertype binding.
 */
package com.common.android.lib.base;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection for {@link BaseFragment}
 *
 */
public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment> {

    private Binding<ScreenLayout> layoutConfig;
    private Binding<ViewPagerAwareFragment> supertype;

    public BaseFragment$$InjectAdapter() {
      // A null provide key means the graph cannot supply a BaseFragment itself, only fill in one;
      // it is not a singleton.
      super(null, "members/com.common.android.lib.base.BaseFragment", false, BaseFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        this.layoutConfig = (Binding<ScreenLayout>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout", BaseFragment.class, BaseFragment$$InjectAdapter.class.getClassLoader());
        this.supertype = (Binding<ViewPagerAwareFragment>) linker.requestBinding("members/com.common.android.lib.base.ViewPagerAwareFragment", BaseFragment.class, BaseFragment$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(layoutConfig);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(BaseFragment object) {
        object.layoutConfig = layoutConfig.get();
        // Delegating to the supertype binding lets fields injected on the superclass be filled as
        // well.
        supertype.injectMembers(object);
    }

}
