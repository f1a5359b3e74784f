/*
 * Sets the item holder's collectionDetailItemView to the matching view found under the source
 * view, and unbind sets it back to null. The constructor must run first, and calling unbind a
 * second time throws IllegalStateException.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixtedex.shudder.R;

public class CollectionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CollectionDetailAdapter.ViewHolder target;

    public CollectionDetailAdapter$ViewHolder_ViewBinding(CollectionDetailAdapter.ViewHolder target, View source) {
        this.target = target;
        target.collectionDetailItemView = Utils.findRequiredViewAsType(source, R.id.collectionDetailItemView, "field 'collectionDetailItemView'", CollectionDetailItemView.class);
    }

    public void unbind() {
        CollectionDetailAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared before the field, so any later unbind call hits the null check
            // above.
            this.target = null;
            target.collectionDetailItemView = null;
        }
    }
}
