package com.ixtedex.docclub.ui.detail.ourtake;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing field injection of {@link DirectorDialogView}.
 */
public final class DirectorDialogView$$InjectAdapter extends Binding<DirectorDialogView> {
    /**
     * Supplies the single injected field, layoutConfig.
     */
    private Binding<ScreenLayout> layoutConfig;

    public DirectorDialogView$$InjectAdapter() {
        // The "members/" key marks a field-injection binding with no provider key. The false flag
        // means it is not a singleton.
        super(null, "members/com.ixtedex.docclub.ui.detail.ourtake.DirectorDialogView", false, DirectorDialogView.class);
    }

    /**
     * Attach the {@link Binding}s required by this type.
     *
     * @param linker The linker with which to create instances of this type dependency.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The dependency is looked up by its fully qualified class name. Moving or renaming
        // ScreenLayout means updating this string.
        layoutConfig = (Binding<ScreenLayout>) linker.requestBinding("com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout", DirectorDialogView.class, getClass().getClassLoader());
    }

    /**
     * Returns the binding's dependencies.
     *
     * @param getBindings The list of {@link Binding} instances this instance depends on.
     * @param injectMembersBindings The list of field injection {@link Binding} instances this instance depends on.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Recorded as a field-injection dependency, not a constructor one.
        injectMembersBindings.add(layoutConfig);
    }

    /**
     * Dagger field injection implementation method.
     *
     * @param object The target instance with {@code @Inject} annotated fields/methods.
     */
    @Override
    public void injectMembers(DirectorDialogView object) {
        // Runs during inject(this) in the constructor, before loadDirectorImage reads the field.
        object.layoutConfig = layoutConfig.get();
    }
}
