/*
 * A Dagger binding that builds BrowseSeriesVM with its no-argument constructor and then passes
 * member injection up to the ViewModel binding. attach must run before get or injectMembers,
 * because supertype stays null until the linker fills it in. getDependencies reports that binding
 * so the linker can resolve it as well.
 */
package com.common.android.lib.amc.viewmodel.browse.series;

import androidx.lifecycle.ViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BrowseSeriesVM$$InjectAdapter extends Binding<BrowseSeriesVM> {

    private Binding<ViewModel> supertype;

    public BrowseSeriesVM$$InjectAdapter() {
        // The true flag marks this binding as a singleton, which matches the @Singleton annotation
        // on BrowseSeriesVM.
        super("com.common.android.lib.amc.viewmodel.browse.series.BrowseSeriesVM", "members/com.common.android.lib.amc.viewmodel.browse.series.BrowseSeriesVM", true, BrowseSeriesVM.class);
    }

    @Override
    public void attach(Linker linker) {
        // Requests the members-injection binding for ViewModel. The false argument lets the lookup
        // succeed even if ViewModel has no injected members.
        supertype = (Binding<ViewModel>) linker.requestBinding("members/androidx.lifecycle.ViewModel", BrowseSeriesVM.class, BrowseSeriesVM$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(supertype);
    }

    @Override
    public BrowseSeriesVM get() {
        BrowseSeriesVM result = new BrowseSeriesVM();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(BrowseSeriesVM object) {
        supertype.injectMembers(object);
    }
}
