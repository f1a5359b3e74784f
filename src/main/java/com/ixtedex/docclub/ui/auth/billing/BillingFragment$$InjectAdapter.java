package com.ixtedex.docclub.ui.auth.billing;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A class representing injection logic for the "com.ixtedex.docclub.ui.auth.billing.BillingFragment" class.
 */
public final class BillingFragment$$InjectAdapter extends Binding<BillingFragment> {

    private Binding<com.common.android.lib.logging.ILogger> logger;
    /**
     * Lazy means the dialog factory itself is created only on the fragment's first get() call.
     */
    private Binding<dagger.Lazy<com.ixtedex.shudder.common.dialog.ErrorDialogFactory>> errorDialogFactory;
    private Binding<com.google.android.gms.analytics.Tracker> tracker;
    private Binding<com.common.android.lib.cache.AppCache> appCache;
    private Binding<com.common.android.lib.authentication.AuthenticationClient> authenticationClient;
    private Binding<com.ixtedex.docclub.ui.base.DocClubFragment> supertype;

    /**
     * Creates a new instance of the "com.ixtedex.docclub.ui.auth.billing.BillingFragment" binding
     * using injection injection logic.
     */
    public BillingFragment$$InjectAdapter() {
        // The provide key and the members key both name BillingFragment. The false argument marks
        // the binding as unscoped, so each get() builds a new fragment.
        super(
            "com.ixtedex.docclub.ui.auth.billing.BillingFragment",
            "members/com.ixtedex.docclub.ui.auth.billing.BillingFragment",
            false,
            BillingFragment.class
        );
    }

    /**
     * Links the "com.ixtedex.docclub.ui.auth.billing.BillingFragment" binding using
     * information provided by the given "linker".
     *
     * @param linker The linker that can create bindings to be used by the current class.
     */
    @Override
    public void attach(Linker linker) {
        logger = (Binding<com.common.android.lib.logging.ILogger>) linker.requestBinding(
                "com.common.android.lib.logging.ILogger",
                BillingFragment.class,
                getClass().getClassLoader()
        );

        // The key must spell the full generic type, Lazy included. Otherwise linking would ask for
        // a plain ErrorDialogFactory binding instead.
        errorDialogFactory = (Binding<dagger.Lazy<com.ixtedex.shudder.common.dialog.ErrorDialogFactory>>) linker.requestBinding(
                "dagger.Lazy<com.ixtedex.shudder.common.dialog.ErrorDialogFactory>",
                BillingFragment.class,
                getClass().getClassLoader()
        );

        tracker = (Binding<com.google.android.gms.analytics.Tracker>) linker.requestBinding(
                "com.google.android.gms.analytics.Tracker",
                BillingFragment.class,
                getClass().getClassLoader()
        );

        appCache = (Binding<com.common.android.lib.cache.AppCache>) linker.requestBinding(
                "com.common.android.lib.cache.AppCache",
                BillingFragment.class,
                getClass().getClassLoader()
        );

        authenticationClient = (Binding<com.common.android.lib.authentication.AuthenticationClient>) linker.requestBinding(
                "com.common.android.lib.authentication.AuthenticationClient",
                BillingFragment.class,
                getClass().getClassLoader()
        );

        // The members/ prefix requests only field injection for DocClubFragment, never its
        // construction. The trailing flags allow the parent to declare no @Inject members.
        supertype = (Binding<com.ixtedex.docclub.ui.base.DocClubFragment>) linker.requestBinding(
                "members/com.ixtedex.docclub.ui.base.DocClubFragment",
                BillingFragment.class,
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
        // Lists every binding that attach requested, all in the injectMembers set. The get set
        // stays empty because the fragment is built with its no-arg constructor.
        injectMembersBindings.add(logger);
        injectMembersBindings.add(errorDialogFactory);
        injectMembersBindings.add(tracker);
        injectMembersBindings.add(appCache);
        injectMembersBindings.add(authenticationClient);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a new object graph consisting of the "com.ixtedex.docclub.ui.auth.billing.BillingFragment"
     * object, where fields and methods annotated with {@link javax.inject.Inject} have had their
     * dependencies injected.
     *
     * @return A new "com.ixtedex.docclub.ui.auth.billing.BillingFragment" object with injected dependencies.
     */
    @Override
    public BillingFragment get() {
        BillingFragment result = new BillingFragment();
        injectMembers(result);
        return result;
    }

    /**
     * Injects dependencies into the fields and methods of {@code object}.
     */
    @Override
    public void injectMembers(BillingFragment object) {
        // Assignments mirror the @Inject fields one to one. A field added to the fragment needs a
        // binding in attach, an entry above, and a line here.
        object.logger = logger.get();
        object.errorDialogFactory = errorDialogFactory.get();
        object.tracker = tracker.get();
        object.appCache = appCache.get();
        object.authenticationClient = authenticationClient.get();
        // The parent's members are injected after this class's own fields.
        supertype.injectMembers(object);
    }

}
