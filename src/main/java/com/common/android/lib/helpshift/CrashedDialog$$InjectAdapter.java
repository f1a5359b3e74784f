/*
 * Dagger binding that builds a CrashedDialog with its no-argument constructor and then sets its
 * roboto field. The Linker calls attach first to look up the qualified Typeface binding. get and
 * injectMembers use that binding afterwards, so calling them earlier fails on a null binding.
 */
package com.common.android.lib.helpshift;

import android.graphics.Typeface;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Adapter for creating our {@link CrashedDialog} instances by Dagger.
 */
public final class CrashedDialog$$InjectAdapter extends Binding<CrashedDialog>
{
    private Binding<Typeface> roboto;

    // CONSTRUCTOR

    /**
     * Creates a binding for our {@link CrashedDialog} to Dagger.
     */
    public CrashedDialog$$InjectAdapter()
    {
        // The false flag makes this binding non-singleton, so each get returns a new dialog.
        super("com.common.android.lib.helpshift.CrashedDialog",
              "members/com.common.android.lib.helpshift.CrashedDialog",
              false,
              CrashedDialog.class);
    }

    // PUBLIC METHODS

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker)
    {
        roboto = (Binding<Typeface>) linker.requestBinding("@com.common.android.lib.module.typeface.RobotoLight()/android.graphics.Typeface",
                                                           CrashedDialog.class,
                                                           getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings)
    {
        // Listed as a members-injection dependency rather than a get dependency, because the
        // typeface reaches the dialog through a field and not through the constructor.
        injectMembersBindings.add(roboto);
    }

    /**
     * Returns the created {@link CrashedDialog} instance.
     */
    @Override
    public CrashedDialog get()
    {
        CrashedDialog crashedDialog = new CrashedDialog();
        injectMembers(crashedDialog);
        return crashedDialog;
    }

    @Override
    public void injectMembers(CrashedDialog media)
    {
        media.roboto = roboto.get();
    }
}
