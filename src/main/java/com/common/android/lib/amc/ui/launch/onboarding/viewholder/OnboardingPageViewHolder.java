/*
 * View holder for a guest onboarding page whose layout may contain a description text and a login
 * button. Both bindings are optional, so either field may be null. Binding an item connects the
 * login button, when it is present, to the holder's click listener.
 */
package com.common.android.lib.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;
import com.common.android.lib.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.GuestPreviewPage;
import com.ixtedex.shudder.common.amc.util.recyclerview.ViewHolderHelper;

public class OnboardingPageViewHolder extends BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener> {

    @Nullable
    @BindView(R.id.description)
    protected TextView descriptionTextView;
    @Nullable
    @BindView(R.id.btn_login)
    protected BaseTextView loginButton;

    public OnboardingPageViewHolder(View view, ViewGroup parent) {
        this(view);

        // Only this constructor adjusts the item view for the parent's orientation; the
        // one-argument constructor skips that step.
        ViewHolderHelper.adjustForParentOrientation(parent, itemView, true);
    }

    public OnboardingPageViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, itemView);
    }

    @Override
    public void onBindViewHolder(GuestPreviewPage item) {
        super.onBindViewHolder(item);

        if (loginButton != null) {
            // The listener and the item are read when the click happens, so a listener set after
            // binding still receives the click.
            loginButton.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onItemClick(mItem, OnboardingPageViewHolder.this);
                }
            });
        }
    }

}
