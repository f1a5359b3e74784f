package com.ixtedex.shudder.common.amc.ui.collections.detail;

import app.api.model.PagedVideoResources;
import com.ixtedex.shudder.common.amc.ui.base.DefaultVMView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

import org.javatuples.Pair;

/**
 * Binds DefaultVMView to a Pair of PagedVideoResources and a List of Video, so a single success
 * value carries both.
 */
public interface CollectionDetailMvpView extends DefaultVMView<Pair<PagedVideoResources, List<Video>>> {
}
