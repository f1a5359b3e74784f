package com.ixtedex.shudder.ui.search;

import android.content.Context;
import android.util.AttributeSet;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

/**
 * The phone's search overlay: three columns of results on a phone, five on a tablet.
 */
public class SearchOverlayView extends SearchOverlayViewBase {

    public SearchOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getSpanCount() {
        return layoutConfiguration == ScreenLayout.PHONE ? 3 : 5;
    }
}
