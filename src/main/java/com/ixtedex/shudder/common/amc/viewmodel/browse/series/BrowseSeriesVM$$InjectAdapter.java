package com.ixtedex.shudder.common.amc.viewmodel.browse.series;

import androidx.lifecycle.ViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Provider} for implementations of {@link BrowseSeriesVM}.
 */
public final class BrowseSeriesVM$$InjectAdapter extends Binding<BrowseSeriesVM> {
/**
 * Binding for ViewModel's members; there are no constructor dependencies.
 */
private Binding<ViewModel> supertype;

/**
 * Creates an instance of the {@code Provider}.
 */
public BrowseSeriesVM$$InjectAdapter() {
    // The third argument marks the binding as a singleton, matching @Singleton on BrowseSeriesVM.
    super("com.ixtedex.shudder.common.amc.viewmodel.browse.series.BrowseSeriesVM", "members/com.ixtedex.shudder.common.amc.viewmodel.browse.series.BrowseSeriesVM", true, BrowseSeriesVM.class);
}

/**
 * Gets all of the dependencies of a BrowseSeriesVM
 */
@Override
public void attach(Linker linker) {
    // False lets ViewModel have no injectable members without failing linking.
    supertype = (Binding<ViewModel>)linker.requestBinding("members/androidx.lifecycle.ViewModel", BrowseSeriesVM.class, BrowseSeriesVM$$InjectAdapter.class.getClassLoader(), false, true);
}

/**
 * Find all of the injectable dependencies of a BrowseSeriesVM
 * for the {@code injectMembers} method.
 */
@Override
public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
}

/**
 * Called every time requested.
 *
 * @return A fully injected instance of BrowseSeriesVM.
 */
@Override
public BrowseSeriesVM get() {
    // The constructor takes everything from the application, so no dependencies are passed.
    BrowseSeriesVM result = new BrowseSeriesVM();
    injectMembers(result);
    return result;
}

/**
 * Injects any {@code @Inject} annotated fields and methods in the
 * given instance class.
 */
@Override
public void injectMembers(BrowseSeriesVM object) {
    supertype.injectMembers(object);
}

}
