/*
 * Immutable row model for the onboarding list. Each constructor fills at most one payload (a
 * single video, a video list or a monthly price) and leaves the others null. The price is set to
 * an empty string when none is given.
 */
package com.ixtedex.shudder.common.amc.ui.launch.onboarding;

import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.ViewHolderType;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

public class GuestPreviewPage implements BaseRecyclerViewAdapter.ItemViewType {

    public final ViewHolderType pageType;
    public final Video video;
    public final List<Video> videos;
    public final String monthlyPlanPrice;

    public GuestPreviewPage(ViewHolderType pageType) {
        this.pageType = pageType;
        this.video = null;
        this.videos = null;
        this.monthlyPlanPrice = "";
    }

    public GuestPreviewPage(ViewHolderType pageType, String monthlyPlanPrice) {
        this.pageType = pageType;
        this.video = null;
        this.videos = null;
        this.monthlyPlanPrice = monthlyPlanPrice;
    }

    public GuestPreviewPage(ViewHolderType pageType, List<Video> videos) {
        this.pageType = pageType;
        this.video = null;
        this.videos = videos;
        this.monthlyPlanPrice = "";
    }

    public GuestPreviewPage(ViewHolderType pageType, Video video) {
        this.pageType = pageType;
        this.video = video;
        this.videos = null;
        this.monthlyPlanPrice = "";
    }

    @Override
    public int getItemViewType() {
        return pageType.getValue();
    }
}
