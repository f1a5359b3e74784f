/*
 * Wraps one item of data in a public, mutable field set by the constructor.
 */
package com.ixtedex.shudder.common.amc.ui.base.recyclerview.data;

public class ViewHolderState<T> {

    public T mData;

    public ViewHolderState(T data) {
        mData = data;
    }

}
