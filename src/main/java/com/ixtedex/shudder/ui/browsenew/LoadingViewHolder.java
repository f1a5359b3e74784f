/*
 * Recycler row holding an indeterminate progress bar for the loading state.
 */
package com.ixtedex.shudder.ui.browsenew;

import holder.BaseViewHolder;

import android.view.View;
import android.widget.ProgressBar;

import com.ixtedex.shudder.R;

public class LoadingViewHolder extends BaseViewHolder {

    public ProgressBar progressBar;

    public LoadingViewHolder(View itemView) {
        super(itemView);
        progressBar = (ProgressBar) itemView.findViewById(R.id.loader);
    }

    @Override
    public void bind(Object model) {
        // The model is ignored; binding only makes the spinner indeterminate.
        progressBar.setIndeterminate(true);
    }
}
