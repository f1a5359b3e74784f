/*
 * Binds an ImageViewHolder's image and progress views from its item view, and clears both on
 * unbind.
 */
package com.ixtedex.shudder.ui.base.recyclerview.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;

import butterknife.internal.Utils;

public class ImageViewHolder_ViewBinding implements Unbinder {
    private ImageViewHolder target;

    public ImageViewHolder_ViewBinding(ImageViewHolder target, View source) {
        this.target = target;

        // Optional lookups leave a field null when the layout lacks that id, so layouts without an
        // image or a progress bar still bind.
        target.image = Utils.findOptionalViewAsType(source, R.id.base_image_view_holder_image, "field 'image'", ImageView.class);
        target.progress = Utils.findOptionalViewAsType(source, R.id.base_image_view_holder_progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        ImageViewHolder target = this.target;
        // Each binding can be unbound once; a second unbind throws because target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image = null;
        target.progress = null;
    }
}
