/*
 * Account settings screen that shows the cached user's alias and email and a version line, sends
 * an analytics screen view, and offers logout. onCreateView inflates the layout and binds the
 * views through ButterKnife. onActivityCreated then fills them, so binding has to finish before it
 * runs. The cache, tracker and authentication client are set by the inject adapter before the
 * fragment is used. The FCM copy button is hidden when the screen is set up.
 */
package com.ixtedex.docclub.ui.settings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.LibApplication;
import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.notifications.firebase.FCMUtil;
import peldavan.shudder.data.repo.api.models.user.User;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.NavigationDetails;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.NavigationItemView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

public class SettingsFragment extends DocClubFragment {

    @Inject
    AppCache appCache;
    @Inject
    Tracker tracker;
    @Inject
    AuthenticationClient authenticationClient;

    @BindView(R.id.username_value)
    BaseTextView username;
    @BindView(R.id.email_value)
    BaseTextView email;
    @BindView(R.id.version_info)
    TextView versionInfo;
    @BindView(R.id.fcm_copy_btn)
    Button fcmCopyBtn;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view that super returns is ignored; this method returns its own inflated layout
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View settingsFragmentView = inflater.inflate(R.layout.fragment_settings, container, false);

        ButterKnife.bind(this, settingsFragmentView);
        // A New Relic interaction named for this screen starts each time the view is created.
        NewRelic.startInteraction("Setting Screen");

        return settingsFragmentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tracker.setScreenName("/android_native/views/account/");
        tracker.send(new HitBuilders.AppViewBuilder().build());

        // Reads the cached user once to fill both the alias and the email fields.
        User user = appCache.getUser().get();
        username.setText(user.getAlias());
        email.setText(user.getEmail());

        // The format resource gets two arguments: the application's version name and a fixed
        // literal.
        versionInfo.setText(versionInfo.getResources().getString(
                R.string.version_info_string,
                LibApplication.getInstance().getVersionName(),
                "c33a7e6"));

        // Hiding the button keeps the copy handler out of reach from this screen.
        fcmCopyBtn.setVisibility(View.GONE);
    }

    @OnClick(R.id.logout)
    void logout(View view) {

        // The event is sent before logout, labelled with the alias, while the user is still in the
        // cache.
        tracker.send(new HitBuilders.EventBuilder()
                .setCategory("Authentication")
                .setAction("logout")
                .setLabel(appCache.getUser().get().getAlias()).build());

        authenticationClient.logout(view);
    }

    @OnClick(R.id.fcm_copy_btn)
    void onCopyFCMClicked(View view) {
        // The first click only reads the token and installs a plain listener in place of the bound
        // one. Copying happens on later clicks and uses the token captured here.
        final String token = FCMUtil.getFcmToken(getActivity());
        fcmCopyBtn.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("FCMToken", token);
            clipboard.setPrimaryClip(clip);
        });
    }

    @Override
    protected NavigationDetails getNavigationDetails() {
        // Supplies the settings title string and the account item for the navigation UI.
        return new NavigationDetails(getString(R.string.nav_settings), NavigationItemView.NAV_ACCOUNT);
    }
}
