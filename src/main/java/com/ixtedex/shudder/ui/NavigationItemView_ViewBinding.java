/*
 * Binds NavigationItemView's label and icon from the view's own inflated children. Both lookups
 * are required, so a missing or mistyped view fails at bind time. unbind nulls both fields and
 * throws if it is called a second time.
 */
package com.ixtedex.shudder.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;

public class NavigationItemView_ViewBinding implements Unbinder {
    private NavigationItemView target;

    public NavigationItemView_ViewBinding(NavigationItemView target, View source) {
        this.target = target;
        // Here the view is both target and source, since the item binds against its own inflated
        // children.
        target.navLabel = Utils.findRequiredViewAsType(source, 2131428763, "field 'navLabel'", BaseTextView.class);
        target.navIcon = Utils.findRequiredViewAsType(source, 2131428069, "field 'navIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        NavigationItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.navLabel = null;
        target.navIcon = null;
    }
}
