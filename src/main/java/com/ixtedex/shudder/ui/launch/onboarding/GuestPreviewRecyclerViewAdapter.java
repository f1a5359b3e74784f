/*
 * Builds the view holders for the guest preview pager. onCreateViewHolder turns each integer view
 * type into a ViewHolderType constant, inflates the matching layout and wraps it in the holder
 * class for that page or trailer row. The trailer page holder receives this adapter's DeviceUtils
 * and LayoutConfiguration. Through its getAdapter it then creates another instance of this same
 * class for its own nested list, so both dependencies pass down unchanged. Binding and item
 * storage come from BaseRecyclerViewAdapter.
 */
package com.ixtedex.shudder.ui.launch.onboarding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.ViewHolderType;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.BaseViewHolder;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.viewholder.DefaultViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.GuestPreviewPage;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.OnboardingFirstPageViewHolder;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.OnboardingPageViewHolder;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration;
import com.ixtedex.shudder.common.util.DeviceUtils;
import com.ixtedex.shudder.ui.launch.onboarding.viewholder.SHOnboardingTrailerPageViewHolder;
import com.ixtedex.shudder.ui.launch.onboarding.viewholder.SHTrailerViewHolder;

/**
 * Guest Preview Content data adapter
 */
public class GuestPreviewRecyclerViewAdapter extends BaseRecyclerViewAdapter<GuestPreviewPage,
        RecyclerViewClickListener, BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener>> {


    /**
     * Held only to be handed to the trailer page and trailer row holders; the other page types
     * never receive it.
     */
    private final DeviceUtils mDeviceUtils;
    private final LayoutConfiguration mLayoutConfiguration;



    public GuestPreviewRecyclerViewAdapter(DeviceUtils deviceUtils,
                                           LayoutConfiguration layoutConfiguration) {
        mDeviceUtils = deviceUtils;
        mLayoutConfiguration = layoutConfiguration;
    }

    @Override
    public BaseViewHolder<GuestPreviewPage, RecyclerViewClickListener> onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {

        View view;

        switch (ViewHolderType.valueOf(viewType)) {
            case GUEST_PREVIEW_PAGE_ONE:
                // Each branch inflates with attachToRoot false, because the RecyclerView attaches
                // the returned holder's view itself.
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_guestpreview_one, parent, false);
                return new OnboardingFirstPageViewHolder(view, parent);
            case GUEST_PREVIEW_PAGE_TRAILER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_guestpreview_two, parent, false);
                // Unlike the other pages, this holder receives both stored dependencies, which its
                // getAdapter later passes to the nested adapter it builds.
                return new SHOnboardingTrailerPageViewHolder(view, parent, mDeviceUtils, mLayoutConfiguration);
            case GUEST_PREVIEW_PAGE_THREE:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_guestpreview_three, parent, false);
                return new OnboardingPageViewHolder(view, parent);
            case GUEST_PREVIEW_TRAILER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_guestpreview_trailer, parent, false);
                return new SHTrailerViewHolder(view, mDeviceUtils, mLayoutConfiguration);
            case GUEST_PREVIEW_TRAILER_HEADER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_guestpreview_trailer_header, parent, false);
                // Header and footer rows share OnboardingPageViewHolder with page three but use
                // its constructor that takes no parent group.
                return new OnboardingPageViewHolder(view);
            case GUEST_PREVIEW_TRAILER_FOOTER:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.viewholder_guestpreview_trailer_footer, parent, false);
                return new OnboardingPageViewHolder(view);
            // Any view type without a case falls back to the plain default layout, so this method
            // never returns null.
            default:
                return new DefaultViewHolder<>(
                        LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.viewholder_default, parent, false));
        }
    }
}
