/*
 * Connects a CollectionDetailView to its child views: the recycler, loading view, empty view and
 * reload button are required, while imageView may be absent and then stays null. A click on the
 * reload button goes through a SingleClickListener that forwards it to onReloadClick. unbind
 * clears all four fields and removes that listener, and calling it a second time throws.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

import com.ixtedex.shudder.R;

import com.ixtedex.shudder.ui.base.views.LoadingView;

public class CollectionDetailView_ViewBinding implements Unbinder {
    private CollectionDetailView target;
    /**
     * Kept only so unbind can remove the click listener set on it.
     */
    private View reloadView;

    public CollectionDetailView_ViewBinding(final CollectionDetailView target, View source) {
        this.target = target;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", LoadingView.class);
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.imageView = Utils.findOptionalViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        // Here the quoted text names the bound method, not a field, for the error raised when the
        // button is missing.
        View view = Utils.findRequiredView(source, R.id.btnReload, "method 'onReloadClick'");
        this.reloadView = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View p0) {
                target.onReloadClick(p0);
            }
        });
    }

    public void unbind() {
        CollectionDetailView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.recyclerView = null;
            target.loadingView = null;
            target.emptyView = null;
            target.imageView = null;
            this.reloadView.setOnClickListener(null);
            this.reloadView = null;
        }
    }
}
