/*
 * Tablet collection row that keeps its checked state in the bound collection's selected flag, not
 * in a field of its own. setChecked writes the flag and refreshes the drawable state.
 * onCreateDrawableState adds state_checked while the flag is set, so a state-list background can
 * highlight the row. Checked state therefore follows the Category object and moves with it when a
 * row is rebound to another collection.
 */
package com.ixtedex.docclub.ui.collections.tablet;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;

import butterknife.BindView;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.collections.CollectionItemView;

public class TabletCollectionItemView extends CollectionItemView implements Checkable {

    @BindView(R.id.tv_collection_title)
    BaseTextView title;

    private Category collection;

    public TabletCollectionItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void bindCollection(Category collection) {
        this.collection = collection;
        title.setText(collection.getTitle());
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] drawableState;
        // The null check covers drawable state requested before any collection has been bound.
        if (null != collection && collection.isSelected()) {
            final int[] STATE_SET = {
                    android.R.attr.state_checked
            };

            // extraSpace + 1 reserves the slot that mergeDrawableStates fills with state_checked.
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, STATE_SET);
        } else {
            drawableState = super.onCreateDrawableState(extraSpace);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        // Precondition: bindCollection has run, since the flag lives on the collection.
        collection.setSelected(checked);
        refreshDrawableState();
    }

    @Override
    public boolean isChecked() {
        return collection.isSelected();
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }
}
