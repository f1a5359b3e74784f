package com.ixtedex.shudder.common.amc.viewmodel.browse.films;

import androidx.lifecycle.ViewModel;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Provider} for implementations of {@link BrowseFilmsVM}.
 */
public final class BrowseFilmsVM$$InjectAdapter extends Binding<BrowseFilmsVM> {
/**
 * Binding for ViewModel's members; there are no constructor dependencies.
 */
private Binding<ViewModel> supertype;

/**
 * Creates an instance of the {@code Provider}.
 */
public BrowseFilmsVM$$InjectAdapter() {
    // The third argument marks the binding as a singleton, matching @Singleton on BrowseFilmsVM.
    super("com.ixtedex.shudder.common.amc.viewmodel.browse.films.BrowseFilmsVM", "members/com.ixtedex.shudder.common.amc.viewmodel.browse.films.BrowseFilmsVM", true, BrowseFilmsVM.class);
}

/**
 * Gets all of the dependencies of a BrowseFilmsVM
 */
@Override
public void attach(Linker linker) {
    // False lets ViewModel have no injectable members without failing linking.
    supertype = (Binding<ViewModel>)linker.requestBinding("members/androidx.lifecycle.ViewModel", BrowseFilmsVM.class, BrowseFilmsVM$$InjectAdapter.class.getClassLoader(), false, true);
}

/**
 * Find all of the injectable dependencies of a BrowseFilmsVM
 * for the {@code injectMembers} method.
 */
@Override
public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(supertype);
}

/**
 * Called every time requested.
 *
 * @return A fully injected instance of BrowseFilmsVM.
 */
@Override
public BrowseFilmsVM get() {
    // The no-arg constructor pulls the repository from the application itself, so nothing is
    // passed in.
    BrowseFilmsVM result = new BrowseFilmsVM();
    injectMembers(result);
    return result;
}

/**
 * Injects any {@code @Inject} annotated fields and methods in the
 * given instance class.
 */
@Override
public void injectMembers(BrowseFilmsVM object) {
    supertype.injectMembers(object);
}

}
