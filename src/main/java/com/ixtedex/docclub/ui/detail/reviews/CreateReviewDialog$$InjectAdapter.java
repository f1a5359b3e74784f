/*
 * Performs Dagger member injection for CreateReviewDialog. attach asks the linker for the five
 * bindings it needs plus the members binding of PoppedRelativeLayout. getDependencies reports
 * them, and injectMembers copies each value into the dialog's fields before handing the object on
 * to the superclass binding. attach must run before injectMembers, or every Binding field is still
 * null.
 */
package com.ixtedex.docclub.ui.detail.reviews;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.ixtedex.docclub.ui.widget.PoppedRelativeLayout;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CreateReviewDialog$$InjectAdapter extends Binding<CreateReviewDialog> {
    /**
     * Each Binding field stays null until attach sets it.
     */
    private Binding<Bus> bus;
    private Binding<ReviewsInterface> reviewsInterface;
    private Binding<LoggingActions> loggingActions;
    private Binding<AppCache> appCache;
    private Binding<ApplicationData> applicationData;
    private Binding<PoppedRelativeLayout> supertype;

    public CreateReviewDialog$$InjectAdapter() {
        // The provide key is null, so this binding can only inject into an existing dialog and
        // never constructs one; the false marks it as not a singleton.
        super(null, "members/com.ixtedex.docclub.ui.detail.reviews.CreateReviewDialog", false, CreateReviewDialog.class);
    }

    @Override
    public void attach(Linker linker) {
        bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", CreateReviewDialog.class, getClass().getClassLoader());
        reviewsInterface = (Binding<ReviewsInterface>) linker.requestBinding("com.common.android.lib.infinitevideo.reviews.ReviewsInterface", CreateReviewDialog.class, getClass().getClassLoader());
        loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", CreateReviewDialog.class, getClass().getClassLoader());

        appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", CreateReviewDialog.class, getClass().getClassLoader());


        applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", CreateReviewDialog.class, getClass().getClassLoader());
        // The superclass is requested by its members key so that PoppedRelativeLayout's own
        // injected fields are filled too; the false means that class need not have any.
        supertype = (Binding<PoppedRelativeLayout>) linker.requestBinding("members/com.ixtedex.docclub.ui.widget.PoppedRelativeLayout", CreateReviewDialog.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Every dependency is a members-injection dependency, because nothing here is provided by
        // construction.
        injectMembersBindings.add(bus);
        injectMembersBindings.add(reviewsInterface);
        injectMembersBindings.add(loggingActions);
        injectMembersBindings.add(appCache);
        injectMembersBindings.add(applicationData);
        injectMembersBindings.add(supertype);
    }

    @Override
    public void injectMembers(CreateReviewDialog object) {
        object.bus = bus.get();
        object.reviewsInterface = reviewsInterface.get();
        object.loggingActions = loggingActions.get();
        object.appCache = appCache.get();
        object.applicationData = applicationData.get();
        // The superclass fields are injected after this class's own five fields.
        supertype.injectMembers(object);
    }

}
