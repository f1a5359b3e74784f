package com.common.android.lib.amc.ui.base.recyclerview.data;

/**
 * Extension for {code ViewHolderState} that adds a boolean value to register the selection state.
 */
public class ClickableViewHolderState<T> extends ViewHolderState<T> {

    /**
     * Boolean value to register the selection state.
     */
    private boolean mSelected = false;

    /**
     * Constructor.
     *
     * @param data data that will be shown into the item.
     *
     */
    public ClickableViewHolderState(T data) {
        // Selection always starts false for a new state, whatever the data.
        super(data);
    }

    /**
     * Returns if the view is selected or not.
     *
     * @return True if it is, false otherwise.
     */
    public boolean isSelected() {
        return mSelected;
    }

    /**
     * Sets the selection state of the view.
     */
    public void setSelected(boolean selected) {
        // Only this setter changes mSelected after construction.
        this.mSelected = selected;
    }
}
