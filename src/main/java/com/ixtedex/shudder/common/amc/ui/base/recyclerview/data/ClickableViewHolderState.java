/*
 * Pairs a row's data with a selection flag that starts false and changes only through setSelected.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview.data;

public class ClickableViewHolderState<T> extends ViewHolderState<T> {
    private boolean mSelected = false;

    public ClickableViewHolderState(T data) {
        super(data);
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }
}
