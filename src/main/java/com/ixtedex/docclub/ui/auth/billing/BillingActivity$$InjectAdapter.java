package com.ixtedex.docclub.ui.auth.billing;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class representing injection logic for the "com.ixtedex.docclub.ui.auth.billing.BillingActivity" class.
 */
public final class BillingActivity$$InjectAdapter extends Binding<BillingActivity> {

    private Binding<com.common.android.lib.billing.BillingHelper> billingHelper;
    /**
     * Injects the fields declared on DocClubActivity, which this adapter does not set itself.
     */
    private Binding<com.ixtedex.docclub.ui.base.DocClubActivity> supertype;

    /**
     * Creates a new instance of the "com.ixtedex.docclub.ui.auth.billing.BillingActivity" binding
     * using injection injection logic.
     */
    public BillingActivity$$InjectAdapter() {
        // The provide key and the members key both name BillingActivity. The false argument marks
        // the binding as unscoped, so every get() builds a new instance.
        super(
            "com.ixtedex.docclub.ui.auth.billing.BillingActivity",
            "members/com.ixtedex.docclub.ui.auth.billing.BillingActivity",
            false,
            BillingActivity.class
        );
    }

    /**
     * Links the "com.ixtedex.docclub.ui.auth.billing.BillingActivity" binding using
     * information provided by the given "linker".
     *
     * @param linker The linker that can create bindings to be used by the current class.
     */
    @Override
    public void attach(Linker linker) {
        // The key string must match the field's declared type exactly, or linking looks up a
        // different binding.
        billingHelper = (Binding<com.common.android.lib.billing.BillingHelper>) linker.requestBinding(
                "com.common.android.lib.billing.BillingHelper",
                BillingActivity.class,
                getClass().getClassLoader()
        );

        // The members/ prefix asks only for field injection of the parent, never its construction.
        // The trailing flags let the parent have no injectable members.
        supertype = (Binding<com.ixtedex.docclub.ui.base.DocClubActivity>) linker.requestBinding(
                "members/com.ixtedex.docclub.ui.base.DocClubActivity",
                BillingActivity.class,
                getClass().getClassLoader(),
                false,
                true
        );
    }

    /**
     * Retrieves dependencies of the current class and adds them to the given sets.
     *
     * @param getBindings The set to which the current class's "get" dependencies can be added.
     * @param injectMembersBindings The set to which the current class's "injectMembers" dependencies can be added.
     */
    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings
    ) {
        // Both bindings go only to the injectMembers set. The get set stays empty because the
        // no-arg constructor takes nothing injected.
        injectMembersBindings.add(billingHelper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a new object graph consisting of the "com.ixtedex.docclub.ui.auth.billing.BillingActivity"
     * object, where fields and methods annotated with {@link javax.inject.Inject} have had their
     * dependencies injected.
     *
     * @return A new "com.ixtedex.docclub.ui.auth.billing.BillingActivity" object with injected dependencies.
     */
    @Override
    public BillingActivity get() {
        BillingActivity result = new BillingActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields and methods of {@code object}.
     */
    @Override
    public void injectMembers(BillingActivity object) {
        // The own field is set first, then the parent's members.
        object.billingHelper = billingHelper.get();
        supertype.injectMembers(object);
    }

}
