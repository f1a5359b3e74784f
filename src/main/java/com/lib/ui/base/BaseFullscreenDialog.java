/*
 * Adds data binding to the fullscreen dialog base. onCreateView inflates getResId() through
 * DataBindingUtil instead of a plain inflate. onViewCreated gives the binding the view's lifecycle
 * after the base has bound ButterKnife.
 */
package com.lib.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog that covers the screen, with the data-binding layout given by getResId().
 */
public abstract class BaseFullscreenDialog<Binding extends ViewDataBinding> extends BaseNoBindingFullscreenDialog {

    protected Binding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getResId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Using the view lifecycle rather than the dialog's stops LiveData updates to the binding
        // once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
