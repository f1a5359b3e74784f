/*
 * Binds CollectionDetailItemView's imageView to the view with id R.id.image inside the given
 * source view, and clears that field on unbind.
 */
package com.ixtedex.shudder.ui.collections.detail;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtedex.R;

public class CollectionDetailItemView_ViewBinding implements Unbinder {
    private CollectionDetailItemView target;

    public CollectionDetailItemView_ViewBinding(CollectionDetailItemView target, View source) {
        this.target = target;

        // Fails at once if the view is missing or is not an ImageView.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        CollectionDetailItemView target = this.target;
        // A second unbind throws, since the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
    }
}
