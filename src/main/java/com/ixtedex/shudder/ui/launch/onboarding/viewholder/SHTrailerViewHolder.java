/*
 * Trailer row holder that reuses the shared TrailerViewHolder, changing only the drawable it
 * reports as its placeholder; both constructors forward straight to the parent.
 */
package com.ixtedex.shudder.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder.TrailerViewHolder;
import com.ixtedex.shudder.common.module.layoutconfiguration.LayoutConfiguration;
import com.ixtedex.shudder.common.util.DeviceUtils;

public class SHTrailerViewHolder extends TrailerViewHolder {

    public SHTrailerViewHolder(View itemView, ViewGroup viewGroup, DeviceUtils deviceUtils, LayoutConfiguration layoutConfiguration) {
        super(itemView, viewGroup, deviceUtils, layoutConfiguration);
    }

    public SHTrailerViewHolder(View itemView, DeviceUtils deviceUtils, LayoutConfiguration layoutConfiguration) {
        super(itemView, deviceUtils, layoutConfiguration);
    }

    /**
     * Supplies a resource id for the parent to use as the thumbnail placeholder; as the annotation
     * declares, it must name a drawable.
     */
    @DrawableRes
    @Override
    protected int getPlaceholder() {
        return R.drawable.placeholder_thumbnail;
    }
}
