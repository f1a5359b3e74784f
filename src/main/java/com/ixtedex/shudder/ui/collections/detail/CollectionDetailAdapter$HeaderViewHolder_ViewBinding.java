/*
 * Sets the header holder's mastheadView to the MastheadView with id masthead found under the
 * source view, and unbind sets it back to null. The constructor must run before unbind, and a
 * second unbind throws IllegalStateException because target is already null.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.ui.widget.MastheadView;

public class CollectionDetailAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private CollectionDetailAdapter.HeaderViewHolder target;

    public CollectionDetailAdapter$HeaderViewHolder_ViewBinding(CollectionDetailAdapter.HeaderViewHolder target, View source) {
        this.target = target;
        // The quoted text names the field in the error raised when no matching view is found.
        target.mastheadView = Utils.findRequiredViewAsType(source, R.id.masthead, "field 'mastheadView'", MastheadView.class);
    }

    public void unbind() {
        CollectionDetailAdapter.HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mastheadView = null;
        }
    }
}
