/*
 * Tells DiffUtil how two video lists differ: sizes come from the stored lists, rows are matched by
 * video id, and matched pairs count as unchanged only when Video.equals holds.
 */
package peldavan.shudder.utils.diff;

import peldavan.shudder.data.repo.api.models.video.Video;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public class VideoDiffCallback extends DiffUtil.Callback {

    private final List<Video> mOldVideoList;
    private final List<Video> mNewVideoList;

    public VideoDiffCallback(List<Video> oldVideoList, List<Video> newVideoList) {
        this.mOldVideoList = oldVideoList;
        this.mNewVideoList = newVideoList;
    }

    @Override
    public int getOldListSize() {
        return mOldVideoList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewVideoList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Rows with equal ids count as the same item even if other fields changed, so DiffUtil
        // rebinds them in place.
        return mOldVideoList.get(oldItemPosition).getId() == mNewVideoList.get(newItemPosition) .getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return mOldVideoList.get(oldItemPosition).equals(mNewVideoList.get(newItemPosition));
    }
}
