/*
 * Gives non-paginated fragments their injected collaborators and a way to publish navigation
 * state. After the activity is created, getNavigationDetails feeds updateNavDetails, which posts
 * through NavHelper on the injected bus. Subclasses can override either method to change what is
 * announced. FragmentRequestListener ties request callbacks to the host activity's scope.
 */
package com.ixtedex.docclub.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.BaseFragment;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.robospice.spicemanager.ActivityRequestListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.octo.android.robospice.SpiceManager;
import com.squareup.otto.Bus;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * Non-paginated counterpart of DCPaginatedAdapterFragment. It uses the Cisco SpiceManager instead
 * of the IxteDex one and also receives the global shared preferences.
 */
public abstract class DocClubFragment extends BaseFragment {

    @Cisco
    @Inject
    Lazy<SpiceManager> spiceManager;

    @Global
    @Inject
    SharedPreferences sharedPrefs;

    @Inject
    ICrossFader crossFader;

    @Inject
    protected Bus bus;


    @Override public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        NavigationDetails details = getNavigationDetails();
        // Goes through the overridable updateNavDetails instead of calling NavHelper directly, so
        // a subclass can intercept every navigation update, including the one from
        // clearActionBarTitle.
        updateNavDetails(details);
    }

    protected void updateNavDetails(final NavigationDetails details) {
        NavHelper.updateNavDetails(bus, details);
    }

    /**
     * A null result, the default, makes NavHelper post nothing.
     */
    protected NavigationDetails getNavigationDetails() {
        return null;
    }

    protected SharedPreferences getSharedPrefs() {
        return sharedPrefs;
    }

    @Override public SpiceManager getSpiceManager() {
        if (getActivity() != null) {
            // The Lazy resolves the Cisco-qualified SpiceManager only on first use; without an
            // activity this throws instead.
            return spiceManager.get();
        } else {
            throw new IllegalStateException("You must wait for onActivityCreated to be called in order to use the spice manager");
        }
    }

    protected void clearActionBarTitle() {
        // A single space is not empty to TextUtils.isEmpty, so a title event with " " is posted
        // and replaces the current title; the one-argument constructor sets index -1, which is
        // posted as the current page.
        NavigationDetails details = new NavigationDetails(" ");
        updateNavDetails(details);
    }

    protected ICrossFader getCrossFader() {
        return crossFader;
    }

    @Override protected void trackStop() {
        //NO OP
    }

    @Override protected boolean hasGms() {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == ConnectionResult.SUCCESS;
    }

    protected Scope.ActivityScope getActivityScope() {
        // The host activity must implement Scope.ActivityScope; a detached fragment yields null
        // rather than an exception.
        return (Scope.ActivityScope) getActivity();
    }

    protected abstract class FragmentRequestListener<T> extends ActivityRequestListener<T> {
        public FragmentRequestListener() {
            // The scope is read once, at construction, so a listener built while the fragment is
            // detached receives a null scope.
            super(DocClubFragment.this.getActivityScope());
        }
    }
}
