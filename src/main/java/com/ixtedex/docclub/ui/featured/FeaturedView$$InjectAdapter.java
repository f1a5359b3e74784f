package com.ixtedex.docclub.ui.featured;

import com.common.android.lib.amc.ui.featured.FeaturedPresenter;
import com.common.android.lib.cache.AppCache;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<FeaturedView>} implementation which injects the
 * {@code @Inject} annotated fields of {@link FeaturedView}.
 */
public final class FeaturedView$$InjectAdapter extends Binding<FeaturedView> {

    private Binding<FeaturedPresenter> presenter;

    private Binding<Bus> bus;

    private Binding<AppCache> appCache;

    /**
     * Only a members key is given. This binding fills the fields of an existing FeaturedView and
     * never constructs one, and false means it is not a singleton.
     */
    public FeaturedView$$InjectAdapter() {
        super(null, "members/com.ixtedex.docclub.ui.featured.FeaturedView", false, FeaturedView.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Keys are fully qualified class names and must match what the graph provides, or linking
        // fails.
        presenter = (Binding<FeaturedPresenter>) linker.requestBinding(
            "com.common.android.lib.amc.ui.featured.FeaturedPresenter", FeaturedView.class,
                getClass().getClassLoader());
        bus = (Binding<Bus>) linker.requestBinding(
            "com.squareup.otto.Bus", FeaturedView.class, getClass().getClassLoader());
        appCache = (Binding<AppCache>) linker.requestBinding(
            "com.common.android.lib.cache.AppCache", FeaturedView.class, getClass().getClassLoader());
    }

    /**
     * Used internally to gather dependencies at run time.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three are needed only for member injection, not for construction.
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(bus);
        injectMembersBindings.add(appCache);
    }

    /**
     * Injects the {@code @Inject} annotated fields in the given instance.
     */
    @Override
    public void injectMembers(FeaturedView object) {
        // attach must have run first; otherwise these bindings are null.
        object.presenter = presenter.get();
        object.bus = bus.get();
        object.appCache = appCache.get();
    }

}
