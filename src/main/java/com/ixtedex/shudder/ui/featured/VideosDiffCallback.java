/*
 * Compares two video lists for DiffUtil: a video is the same item when its id2 matches, and has
 * the same content when its title matches.
 */
package com.ixtedex.shudder.ui.featured;

import androidx.recyclerview.widget.DiffUtil;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

public class VideosDiffCallback extends DiffUtil.Callback {

  private final List<Video> oldVideoList;
  private final List<Video> newVideoList;

  public VideosDiffCallback(List<Video> oldVideoList, List<Video> newVideoList) {
    this.oldVideoList = oldVideoList;
    this.newVideoList = newVideoList;
  }

  @Override
  public int getOldListSize() {
    return oldVideoList.size();
  }

  @Override
  public int getNewListSize() {
    return newVideoList.size();
  }

  @Override
  public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
    Video videoOld = oldVideoList.get(oldItemPosition);
    Video videoNew = newVideoList.get(newItemPosition);
    return videoOld.getId2().equals(videoNew.getId2());
  }

  @Override
  public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
    Video videoOld = oldVideoList.get(oldItemPosition);
    Video videoNew = newVideoList.get(newItemPosition);
    // Only the title is compared, so a video whose other fields changed but whose title did not
    // counts as unchanged and its row is not rebound.
    return videoOld.getTitle().equals(videoNew.getTitle());
  }
}
