/*
 * Base fragment that publishes its action bar title once the host activity exists and reloads its
 * content on every resume. Subclasses supply refreshContent and may override createTitleInfo. The
 * title goes out on the event bus through TitlePoster, where the activity's bus subscriber applies
 * it. On resume, the fragment's simple class name is also saved in preferences under
 * current_fragment.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.ixtedex.shudder.common.base.BaseFragment;
import com.ixtedex.shudder.common.base.Refreshable;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.squareup.otto.Bus;

import storage.offline.OfflineDataStore;

import javax.inject.Inject;

import logging.Logger2;

public abstract class BaseVideoFragment extends BaseFragment implements Refreshable {

    @Inject protected Bus eventBus;
    @Inject OfflineDataStore dataStore;
    @Inject SharedPreferences preferences;

    /**
     * The activity calls this on back stack changes; it does nothing unless a subclass overrides
     * it.
     */
    @Override
    public void refresh() {}

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showTitle(createTitleInfo());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshContent();
        Logger2.d("## onResume() -> current fragment = %s", this.getClass().getSimpleName());
        preferences.edit().putString("current_fragment", this.getClass().getSimpleName()).apply();
    }

    @Override
    protected void onCleanup() {

    }

    protected ActionBarTitle createTitleInfo() {
        // Returning null makes TitlePoster post nothing, so the action bar keeps its current
        // title.
        return null;
    }

    public abstract void refreshContent();

    protected boolean isPlayServicesAvailable() {
        // True only when the Play services availability check returns 0.
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(getActivity()) == 0;
    }

    protected void showTitle(ActionBarTitle title) {
        TitlePoster.postTitle(this.eventBus, title);
    }
}
