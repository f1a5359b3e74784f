/*
 * Base Epoxy holder that binds annotated view fields to the item view; subclasses overriding
 * bindView must call super.
 */
package com.common.android.lib.amc.ui.base;

import android.support.annotation.CallSuper;
import android.view.View;

import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyHolder;

public abstract class BaseEpoxyHolder extends EpoxyHolder {

    @Override
    @CallSuper
    protected void bindView(View itemView) {
        ButterKnife.bind(this, itemView);
    }
}
