/*
 * Adapter for welcome-screen video items, each a ClickableViewHolderState wrapping a Video;
 * binding and item storage come from BaseRecyclerViewAdapter.
 */
package com.ixtedex.shudder.ui.welcome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.BaseRecyclerViewAdapter;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.RecyclerViewClickListener;
import com.ixtedex.shudder.common.amc.ui.base.recyclerview.data.ClickableViewHolderState;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

/**
 * Welcome Video content data adapter
 */
public class WelcomeRecyclerViewAdapter extends
        BaseRecyclerViewAdapter<ClickableViewHolderState<Video>, RecyclerViewClickListener, WelcomeViewHolder> {

    /**
     * viewType is ignored, so every row inflates viewholder_video and becomes a WelcomeViewHolder
     * attached to the same parent.
     */
    @Override
    public WelcomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_video, parent, false);
        return new WelcomeViewHolder(v, parent);
    }
}
