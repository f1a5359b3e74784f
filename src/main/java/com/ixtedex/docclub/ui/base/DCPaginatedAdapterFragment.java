/*
 * Gives a paginated list fragment its injected collaborators. When the activity is created, it
 * asks the subclass for navigation details and posts them on the bus through NavHelper. It also
 * hands the cross-fader, the lazily built SpiceManager and the activity scope to the base class.
 * bus must already be injected by then whenever a subclass returns non-null details.
 */
package com.ixtedex.docclub.ui.base;

import android.os.Bundle;

import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.BasePaginatedAdapterFragment;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.common.android.lib.robospice.qualifier.IxteDex;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Base for paginated fragments that need the IxteDex SpiceManager, a cross-fader and the event
 * bus, all set by field injection.
 */
public abstract class DCPaginatedAdapterFragment<T extends BaseResponse,I> extends BasePaginatedAdapterFragment<T,I> {
    @Inject
    ICrossFader crossFader;

    @IxteDex
    @Inject
    Lazy<SpiceManager> spiceManager;

    @Inject
    Bus bus;

    /**
     * Returns null by default, so onActivityCreated posts no events; subclasses override it to
     * supply a title and a navigation index.
     */
    public NavigationDetails getNavigationDetails() {
        return null;
    }

    @Override public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        NavigationDetails details = getNavigationDetails();
        NavHelper.updateNavDetails(bus, details);
    }

    @Override protected ICrossFader getCrossFader() {
        return crossFader;
    }

    @Override protected void trackStop() {
        //no op
    }

    /**
     * The Lazy builds or fetches the SpiceManager only on first get(). Before the fragment has an
     * activity this throws instead of resolving it.
     */
    @Override public SpiceManager getSpiceManager() {
        if (getActivity() != null) {
            return spiceManager.get();
        } else {
            throw new IllegalStateException("You must wait for onActivityCreated to be called before you can expect the spice to flow");
        }
    }

    @Override protected boolean hasGms() {
        // Only a SUCCESS status counts as available; every other result, including services that
        // need an update, returns false.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS;
    }

    @Override public Scope.ActivityScope getActivityScope() {
        // The host activity must implement Scope.ActivityScope, otherwise the cast throws
        // ClassCastException.
        return (Scope.ActivityScope) getActivity();
    }

    protected Bus getBus() {
        return bus;
    }
}
