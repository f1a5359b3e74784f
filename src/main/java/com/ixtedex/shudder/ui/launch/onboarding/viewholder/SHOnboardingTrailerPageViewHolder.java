/*
 * Specialises the shared trailer onboarding page so that its nested list is driven by this app's
 * guest preview adapter. Both constructors only forward their arguments to the parent, and
 * getAdapter reads the inherited mDeviceUtils and mLayoutConfiguration fields.
 */
package com.ixtedex.shudder.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.GuestPreviewPage;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.OnboardingTrailerPageViewHolder;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration;
import com.ixtedex.shudder.common.util.DeviceUtils;
import com.ixtedex.shudder.ui.launch.onboarding.GuestPreviewRecyclerViewAdapter;

public class SHOnboardingTrailerPageViewHolder extends OnboardingTrailerPageViewHolder {

    public SHOnboardingTrailerPageViewHolder(View view, ViewGroup viewGroup, DeviceUtils deviceUtils,
                                             LayoutConfiguration layoutConfiguration) {
        super(view, viewGroup, deviceUtils,layoutConfiguration);
    }

    public SHOnboardingTrailerPageViewHolder(View view, DeviceUtils deviceUtils, LayoutConfiguration layoutConfiguration) {
        super(view, deviceUtils,layoutConfiguration);
    }

    /**
     * Each call builds a fresh adapter rather than reusing one. It passes the inherited
     * dependencies so the nested trailer rows are created with the same settings as this page.
     */
    @Override
    public BaseRecyclerViewAdapter<GuestPreviewPage, RecyclerViewClickListener,
            BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener>> getAdapter() {
        return new GuestPreviewRecyclerViewAdapter(mDeviceUtils, mLayoutConfiguration);
    }
}
