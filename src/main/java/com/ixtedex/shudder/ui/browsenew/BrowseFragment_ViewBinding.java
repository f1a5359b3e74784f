/*
 * Binds BrowseFragment's optional container, ViewPager and TabLayout from its view, and clears all
 * three on unbind.
 */
package com.ixtedex.shudder.ui.browsenew;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;

public class BrowseFragment_ViewBinding implements Unbinder {
    private BrowseFragment target;

    public BrowseFragment_ViewBinding(BrowseFragment target, View source) {
        this.target = target;

        // Every lookup is optional, so a layout may hold the pager and tabs, the container, or
        // both; absent ones stay null and BrowseFragment checks for null.
        target.container = Utils.findOptionalViewAsType(source, R.id.fragment_container, "field 'container'", ViewGroup.class);
        target.browseViewPager = Utils.findOptionalViewAsType(source, R.id.browse_viewpager, "field 'browseViewPager'", ViewPager.class);
        target.browseTabLayout = Utils.findOptionalViewAsType(source, R.id.browse_tabs, "field 'browseTabLayout'", TabLayout.class);
    }

    @Override
    public void unbind() {
        BrowseFragment target = this.target;
        // Unbinding twice throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.browseViewPager = null;
        target.browseTabLayout = null;
    }
}
