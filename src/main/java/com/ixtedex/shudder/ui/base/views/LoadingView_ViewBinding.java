/*
 * Binds a LoadingView's loader view and clears it on unbind.
 */
package com.ixtedex.shudder.ui.base.views;

import android.view.View;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;

import butterknife.internal.Utils;

public class LoadingView_ViewBinding implements Unbinder {
    private LoadingView target;

    public LoadingView_ViewBinding(LoadingView target, View source) {
        this.target = target;

        // Bound as a plain View, so any view type with this id works; binding fails if it is
        // missing.
        target.loadingView = Utils.findRequiredView(source, R.id.loader, "field 'loadingView'");
    }

    @Override
    public void unbind() {
        LoadingView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingView = null;
    }
}
