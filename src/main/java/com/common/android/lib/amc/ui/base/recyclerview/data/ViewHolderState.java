package com.common.android.lib.amc.ui.base.recyclerview.data;

/**
 * Class to store all common field to each viewholder. For delete, select or any other feature you
 * can extend this class and override the constructor.
 */
public class ViewHolderState<T> {

    /**
     * Data to build each item.
     */
    public T mData;

    /**
     * Constructor.
     *
     * @param data data that will be shown into the item.
     *
     */
    public ViewHolderState(T data) {
        // The data is stored as given, including null. mData is public, so callers may replace it
        // later.
        this.mData = data;
    }
}
