/*
 * Connects RatingView's five icon fields to the image views with the matching ids in a source
 * view, and nulls them again on unbind.
 */
package peldavan.shudder.widget;

import peldavan.shudder.R;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RatingView_ViewBinding implements Unbinder {
    private RatingView target;

    /**
     * Uses the view itself as the place to search for its icons.
     */
    public RatingView_ViewBinding(RatingView target) {
        this(target, target);
    }

    public RatingView_ViewBinding(RatingView target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view is not an
        // ImageView, so the layout must hold all five.
        target.ratingItem0 = Utils.findRequiredViewAsType(source, R.id.rating_item_0, "field 'ratingItem0'", ImageView.class);
        target.ratingItem1 = Utils.findRequiredViewAsType(source, R.id.rating_item_1, "field 'ratingItem1'", ImageView.class);
        target.ratingItem2 = Utils.findRequiredViewAsType(source, R.id.rating_item_2, "field 'ratingItem2'", ImageView.class);
        target.ratingItem3 = Utils.findRequiredViewAsType(source, R.id.rating_item_3, "field 'ratingItem3'", ImageView.class);
        target.ratingItem4 = Utils.findRequiredViewAsType(source, R.id.rating_item_4, "field 'ratingItem4'", ImageView.class);
    }

    @Override
    public void unbind() {
        RatingView target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingItem0 = null;
        target.ratingItem1 = null;
        target.ratingItem2 = null;
        target.ratingItem3 = null;
        target.ratingItem4 = null;
    }
}
