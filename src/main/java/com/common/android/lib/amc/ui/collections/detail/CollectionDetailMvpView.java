package com.common.android.lib.amc.ui.collections.detail;

import app.api.model.PagedVideoResources;
import com.common.android.lib.amc.ui.base.DefaultVMView;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

import org.javatuples.Pair;

/**
 * Pairs the raw first page, which keeps its paging data, with its videos converted to the
 * IvResponse Video model.
 */
public interface CollectionDetailMvpView extends DefaultVMView<Pair<PagedVideoResources, List<Video>>> {}
