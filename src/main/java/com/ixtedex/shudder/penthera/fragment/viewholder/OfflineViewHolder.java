package com.ixtedex.shudder.penthera.fragment.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.common.ImageSize;
import app.ui.ImageLoader;

import com.ixtedex.R;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.penthera.inbox.VirtuosoEntry;
import com.penthera.virtuososdk.client.IAsset;

/**
 * Row of a downloaded video: its image, play button, download progress and texts, bound by
 * OfflineViewHolder_ViewBinding.
 */
public class OfflineViewHolder extends RecyclerView.ViewHolder {

    /**
     * What a row's controls ask of the screen that lists it.
     */
    public interface Listener {
        void onPlayClicked(VirtuosoEntry entry);

        void onOptionsClicked(VirtuosoEntry entry);
    }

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

    /**
     * Shows the download's title, description and state; a downloaded one plays on a click, and
     * the options button hands the download to the listener.
     */
    public void bind(VirtuosoEntry entry, Listener listener) {
        Video video = entry.getVideo();
        title.setText(video != null ? video.getTitle() : entry.getAssetId());
        description.setText(video != null ? video.getShortDescription() : "");
        int percent = (int) Math.round(entry.getFractionComplete() * 100);
        subtitle.setText(state(entry, percent));
        progress.setProgress(percent);
        progress.setVisibility(entry.isAssetStatusQueued() ? View.VISIBLE : View.GONE);
        imagePlay.setVisibility(entry.isWatchable() ? View.VISIBLE : View.GONE);
        // A null url still goes through the loader, which cancels the row's previous load and
        // shows the placeholder.
        ImageLoader.loadImage(itemView.getContext(), image, video != null ? video.loadThumbnailUrl(ImageSize.MD) : null, R.drawable.placeholder_thumbnail);
        itemView.setOnClickListener(view -> {
            if (entry.isWatchable()) {
                listener.onPlayClicked(entry);
            }
        });
        settingsBtn.setOnClickListener(view -> listener.onOptionsClicked(entry));
    }

    private String state(VirtuosoEntry entry, int percent) {
        if (entry.isAssetStatusDownloaded()) {
            return itemView.getContext().getString(R.string.download_state_downloaded);
        } else if (entry.isAssetStatusExpired()) {
            return itemView.getContext().getString(R.string.download_state_expired);
        } else if (entry.getDownloadStatus() == IAsset.STATUS_ERROR) {
            return itemView.getContext().getString(R.string.download_state_failed);
        } else if (entry.getDownloadStatus() == IAsset.STATUS_DOWNLOADING) {
            return itemView.getContext().getString(R.string.download_state_downloading, percent);
        }
        return itemView.getContext().getString(R.string.download_state_queued);
    }
}
