/*
 * Base fragment that posts its navigation details on the event bus when its activity is created
 * and, on each resume, runs the subclass analytics hook and stores its own simple class name in
 * the global preferences under current_fragment. Subclasses must supply trackAnalytics and may
 * override getNavigationDetails.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.animation.ICrossFader;
import com.ixtedex.shudder.common.base.BackStackAwareFragment;
import com.ixtedex.shudder.common.base.BaseFragment;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseAmcFragment extends BaseFragment implements BackStackAwareFragment {

    @Global
    @Inject
    SharedPreferences sharedPrefs;

    @Inject
    ICrossFader crossFader;

    @Inject
    protected Bus bus;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Relies on injection having already set bus, since NavHelper posts on it whenever the
        // details are non-null.
        updateNavDetails(getNavigationDetails());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackAnalytics();

        Timber.d("## onResume() -> current fragment = %s", this.getClass().getSimpleName());

        // apply writes asynchronously, so the stored name may briefly lag behind the resumed
        // fragment.
        sharedPrefs.edit()
                .putString("current_fragment", this.getClass().getSimpleName())
                .apply();
    }

    protected void updateNavDetails(NavigationDetails navDetails) {
        NavHelper.updateNavDetails(bus, navDetails);
    }

    protected NavigationDetails getNavigationDetails() {
        // Null means neither a title nor a page event is posted.
        return null;
    }

    protected boolean hasGms() {
        final int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity());
        // Any result other than SUCCESS, including states that need an update, counts as
        // unavailable.
        final boolean hasGms = ConnectionResult.SUCCESS == resultCode;
        return hasGms;
    }

    public abstract void trackAnalytics();

    @Override
    public void onNavigatedTo() {
    }

    @Override
    protected void onCleanup() {
    }
}
