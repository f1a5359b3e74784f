/*
 * Shows the update-username screen and logs a screen view once the host activity exists. Its
 * single button opens the username update address from ApplicationData with a view intent, then
 * pops this fragment off the back stack. Injected fields come from the injection adapter, and the
 * click handler is wired by ButterKnife.bind in onCreateView.
 */
package com.ixtedex.docclub.ui.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.ApplicationData;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

public class UpdateUsernameFragment extends DocClubFragment {
    @Inject
    ApplicationData applicationData;
    @Inject
    Tracker tracker;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_update_username, container, false);
        // Binding against the inflated view is what attaches the update button's click handler to
        // updateUsername.
        ButterKnife.bind(this, view);
        NewRelic.startInteraction("Update username screen");

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.tracker.setScreenName("/android_native/modal/update_username/");
        this.tracker.send(new HitBuilders.AppViewBuilder().build());
    }

    @OnClick(R.id.btn_update_username)
    public void updateUsername() {
        // The address from ApplicationData is parsed as-is, and the view intent goes to whichever
        // app handles that URI.
        final String redirectUrl = applicationData.getUpdateUsernameUrl();
        final Uri uri = Uri.parse(redirectUrl);
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
        // popBackStackImmediate performs the pop at once instead of scheduling it, so this
        // fragment is removed right after the external view is launched.
        getFragmentManager().popBackStackImmediate();
    }
}
