/*
 * ButterKnife binding for BaseFirstTimeLaunchActivity: the constructor finds the activity's views
 * in the source view, assigns them to its fields and wires click listeners that call its handler
 * methods, and unbind reverses all of that. Optional lookups leave recyclerView, containerView and
 * indicator null when the layout lacks them, while required lookups fail at bind time if a view is
 * missing. The view fields keep each clickable view so that unbind can remove its listener.
 */
package com.ixtedex.shudder.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

import com.peldavan.android.common.ui.views.BaseLoadingView;

public class BaseFirstTimeLaunchActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind finds it null and throws.
     */
    private BaseFirstTimeLaunchActivity target;

    private View view2131427500;

    private View view2131427506;

    private View view2131427511;

    private View view2131427512;

    private View view2131427580;

    public BaseFirstTimeLaunchActivity_ViewBinding(BaseFirstTimeLaunchActivity target,
            View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.containerView = Utils.findOptionalViewAsType(source, R.id.container_view, "field 'containerView'", ViewGroup.class);
        target.contentRoot = Utils.findRequiredViewAsType(source, R.id.content_root, "field 'contentRoot'", ViewGroup.class);
        // explore_btn is both the exploreButton field and the onExploreClicked target, so a single
        // lookup serves both.
        view = Utils.findRequiredView(source, R.id.explore_btn, "method 'onExploreClicked'");
        target.exploreButton = view;
        view2131427500 = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                target.onExploreClicked();
            }
        });
        target.indicator = Utils.findOptionalViewAsType(source, R.id.indicator, "field 'indicator'", IndefinitePagerIndicator.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", BaseLoadingView.class);
        target.errorView = Utils.findRequiredView(source, R.id.error_view, "field 'errorView'");
        // castView checks that the found view is an ExtendedFloatingActionButton before the field
        // is set.
        view = Utils.findRequiredView(source, R.id.choose_environment_btn, "field 'chooseEnvironmentBtn' and method 'onChooseEnvironmentClicked'");
        target.chooseEnvironmentBtn = Utils.castView(view, R.id.choose_environment_btn, "field 'chooseEnvironmentBtn'", ExtendedFloatingActionButton.class);
        view2131427580 = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                target.onChooseEnvironmentClicked(clickedView);
            }
        });
        // The reload, login and register buttons have no fields; only their listeners tie them to
        // the activity.
        view = Utils.findRequiredView(source, R.id.reload_btn, "method 'onReloadClick'");
        view2131427512 = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                target.onReloadClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_btn, "method 'login'");
        view2131427506 = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                target.login();
            }
        });
        view = Utils.findRequiredView(source, R.id.register_btn, "method 'register'");
        view2131427511 = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clickedView) {
                target.register();
            }
        });
    }

    @Override
    public void unbind() {
        BaseFirstTimeLaunchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views after unbinding.
        target.recyclerView = null;
        target.containerView = null;
        target.contentRoot = null;
        target.exploreButton = null;
        target.indicator = null;
        target.loadingView = null;
        target.errorView = null;
        target.chooseEnvironmentBtn = null;

        // Removes each listener so the views no longer call into the cleared target.
        view2131427500.setOnClickListener(null);
        view2131427500 = null;
        view2131427580.setOnClickListener(null);
        view2131427580 = null;
        view2131427512.setOnClickListener(null);
        view2131427512 = null;
        view2131427506.setOnClickListener(null);
        view2131427506 = null;
        view2131427511.setOnClickListener(null);
        view2131427511 = null;
    }
}
