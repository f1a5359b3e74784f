/*
 * Abstract main-screen activity. onCreate sets the subclass's layout and binds the views, then
 * shows or hides the environment button from config. Last, it lets the subclass fill the bottom
 * navigation. Subclasses switch screens through showFragment, which swaps the content container. A
 * back press closes a visible search overlay before anything else happens.
 */
package com.ixtedex.shudder.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoActivity;
import com.ixtedex.shudder.ui.search.SearchOverlayView;

import analytics.AppConfig;
import app.analytics2.Analytics;

import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

/**
 * The main screen's shell: a content container, the bottom navigation and the search overlay.
 * Subclasses decide what each navigation item shows.
 */
public abstract class BaseMainActivity extends BaseVideoActivity {

    @BindView(R.id.search_view)
    SearchOverlayView searchOverlayView;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.choose_environment_btn)
    ExtendedFloatingActionButton chooseEnvironmentBtn;

    @Inject
    PublishSubject<Object> eventSubject;
    @Inject
    Analytics.AnalyticsTracker analyticsTracker;
    @Inject
    AppConfig config;
    @Inject
    SharedPreferences preferences;

    protected abstract int getLayoutId();

    /**
     * Fills the bottom navigation's menu and acts on its selection.
     */
    protected abstract void setupNavigation(BottomNavigationView bottomNavigationView);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the @BindView
        // views up in it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (config.isEnvironmentSwitcherEnabled()) {
            // The button is labelled with the current environment's toString.
            chooseEnvironmentBtn.setText(config.getEnvironmentStore().getCurrentEnvironment().toString());
            chooseEnvironmentBtn.setVisibility(View.VISIBLE);
        } else {
            chooseEnvironmentBtn.setVisibility(View.GONE);
        }
        // Called last, so the navigation view handed to the subclass is already bound and the
        // injected fields are set.
        setupNavigation(bottomNavigationView);
    }

    /**
     * Shows the fragment in the content container, unless it is showing already.
     */
    protected void showFragment(Fragment fragment, String tag) {
        Fragment current = getSupportFragmentManager().findFragmentByTag(tag);
        // A tagged fragment that exists but isn't visible is replaced too, while asking again for
        // the tab already showing does nothing. replace drops whatever else is in the container,
        // and nothing is added to the back stack, so back doesn't return to the previous tab.
        if (current == null || !current.isVisible()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.ixtedex.R.id.container, fragment, tag)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first hides a visible search overlay and leaves the screen beneath it as it is.
        if (searchOverlayView != null && searchOverlayView.getVisibility() == View.VISIBLE) {
            searchOverlayView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.choose_environment_btn)
    void onChooseEnvironmentClicked(View view) {
        // Keeps a second tap from showing the dialog again while it is already visible.
        if (!environmentDialog.isVisible()) {
            environmentDialog.show(getSupportFragmentManager(), "EnvironmentDialogFragment");
        }
    }
}
