package com.ixtedex.shudder.penthera.fragment.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Row of a downloaded video: its image, play button, download progress and texts, bound by
 * OfflineViewHolder_ViewBinding.
 */
public class OfflineViewHolder extends RecyclerView.ViewHolder {

    ImageView image;
    ImageView imagePlay;
    ProgressBar progress;
    TextView title;
    TextView subtitle;
    TextView description;
    TextView mExtendedDescriptionCollapsable;
    TextView mExtendedDescriptionFull;
    View settingsBtn;
    View okBtn;

    public OfflineViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
