/*
 * Binds BaseMainActivity's search overlay, bottom navigation and choose-environment button from an
 * inflated layout. It also routes taps on that button to onChooseEnvironmentClicked. unbind nulls
 * the fields and detaches the click listener, and it can run only once per binding.
 */
package com.ixtedex.shudder.ui;

import android.view.View;

import butterknife.Unbinder;

import com.ixtedex.shudder.ui.search.SearchOverlayView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import ui.clicks.SingleClickListener;
import butterknife.internal.Utils;

public class BaseMainActivity_ViewBinding implements Unbinder {
    private BaseMainActivity target;
    private View chooseEnvironmentView;

    public BaseMainActivity_ViewBinding(BaseMainActivity target, View source) {
        this.target = target;
        target.searchOverlayView = Utils.findRequiredViewAsType(source, 2131428493, "field 'searchOverlayView'", SearchOverlayView.class);
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, 2131427480, "field 'bottomNavigationView'", BottomNavigationView.class);
        // One lookup serves both the field and the click handler. The view is also kept in
        // chooseEnvironmentView so unbind can remove the listener after the activity's field is
        // cleared.
        View choseEnv = Utils.findRequiredView(source, 2131427580, "field 'chooseEnvironmentBtn' and method 'onChooseEnvironmentClicked'");
        target.chooseEnvironmentBtn = Utils.castView(choseEnv, 2131427580, "field 'chooseEnvironmentBtn'", ExtendedFloatingActionButton.class);
        chooseEnvironmentView = choseEnv;
        // The anonymous listener captures target, so it holds the activity for as long as the
        // listener stays set on the view.
        choseEnv.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                target.onChooseEnvironmentClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        BaseMainActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.searchOverlayView = null;
        target.bottomNavigationView = null;
        target.chooseEnvironmentBtn = null;

        // Removing the listener drops the captured activity reference, which nulling the fields
        // alone would not release.
        chooseEnvironmentView.setOnClickListener(null);
        chooseEnvironmentView = null;
    }
}
