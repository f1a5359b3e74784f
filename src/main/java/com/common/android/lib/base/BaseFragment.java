package com.common.android.lib.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.common.android.lib.module.Scope;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import com.octo.android.robospice.SpiceManager;

import dagger.ObjectGraph;

import java.util.concurrent.Executors;

import javax.inject.Inject;

/**
 * BaseFragment class to be extended by all fragments
 *
 */
public abstract class BaseFragment extends ViewPagerAwareFragment {

    /**
     * Keeps injection to once per instance even if onActivityCreated runs again.
     */
    private boolean hasBeenInjected;

    @Inject
    // Tablet wide, tablet normal or phone
    protected ScreenLayout layoutConfig;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Executors.newCachedThreadPool();
        getClass().getSimpleName();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!hasBeenInjected) {
            // The hosting activity must implement Scope.ActivityScope, or this cast throws
            // ClassCastException.
            ObjectGraph objectGraph = ((Scope.ActivityScope) getActivity()).getObjectGraph();
            inject(objectGraph);
            hasBeenInjected = true;
        }
    }

    /**
     * Subclasses may override to use another graph. Until this runs layoutConfig is null, so
     * isTenTablet, isSevenTablet and isPhone all return false before onActivityCreated.
     */
    protected void inject(ObjectGraph objectGraph) {
        objectGraph.inject(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // fragment subclasses are supposed to handle fragment stop themselves
        trackStop();
    }

    /**
     * this method is called when a user leaves this fragment
     */
    protected abstract void trackStop();

    /**
     * The robospice manager that this fragment's requests run through.
     */
    public abstract SpiceManager getSpiceManager();

    /**
     * @return will return true if Google Play Services is available
     */
    protected boolean hasGms() {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity())
                == ConnectionResult.SUCCESS;
    }

    /**
     * @return whether the device is a ten inch tablet
     */
    public final boolean isTenTablet() {
        return layoutConfig == ScreenLayout.TEN_TABLET;
    }

    public final boolean isSevenTablet() {
        return layoutConfig == ScreenLayout.SEVEN_TABLET;
    }

    public final boolean isPhone() {
        return layoutConfig == ScreenLayout.PHONE;
    }

    /**
     * @param containerId     view id for where to put the fragment
     * @param frag            fragment to put
     * @param shouldBackStack should the fragment be added to the back stack or not
     */
    public void replaceFrag(int containerId, BaseFragment frag, boolean shouldBackStack) {
        // Tagged with the fragment's simple class name so it can be found by tag; with the back
        // stack, Back undoes the replace.
        if (shouldBackStack)
            _initFragTransaction().replace(containerId, frag, frag.getClass().getSimpleName()).addToBackStack(null).commit();
        else
            _initFragTransaction().replace(containerId, frag, frag.getClass().getSimpleName()).commit();
    }

    /**
     * @param containerId     view id for where to put the fragment
     * @param frag            fragment to put
     * @param shouldBackStack should the fragment be added to the back stack or not
     */
    public void addFrag(int containerId, BaseFragment frag, boolean shouldBackStack) {
        // Same tagging and back stack rule as replaceFrag, but existing fragments in the container
        // stay.
        if (shouldBackStack)
            _initFragTransaction().add(containerId, frag, frag.getClass().getSimpleName()).addToBackStack(null).commit();
        else
            _initFragTransaction().add(containerId, frag, frag.getClass().getSimpleName()).commit();
    }

    /**
     * @return a new transaction on the child fragment manager
     */
    private FragmentTransaction _initFragTransaction() {
        // Child manager, so containerId must be a view inside this fragment's own layout.
        return getChildFragmentManager().beginTransaction();
    }

}
