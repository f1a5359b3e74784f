/*
 * Search screen view that receives its results as a list of Video through DefaultVMView.
 */
package com.common.android.lib.amc.ui.search;

import com.common.android.lib.amc.ui.base.DefaultVMView;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

public interface SearchMvpView extends DefaultVMView<List<Video>> {
}
