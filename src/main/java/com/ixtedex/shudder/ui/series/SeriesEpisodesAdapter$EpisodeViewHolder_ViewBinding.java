/*
 * Looks up the episode row's views in an inflated item view and stores them in the holder's
 * fields, then clears them on unbind. The constructor resolves each view by id and type through
 * ButterKnife's Utils. unbind drops the holder reference and every field so the row's views are no
 * longer reachable from the holder. Construction comes first, and unbind may succeed once per
 * binding.
 */
package com.ixtedex.shudder.ui.series;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;

public class SeriesEpisodesAdapter$EpisodeViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; it becomes null on unbind, which also marks this binding as spent.
   */
  private SeriesEpisodesAdapter.EpisodeViewHolder target;

  public SeriesEpisodesAdapter$EpisodeViewHolder_ViewBinding(SeriesEpisodesAdapter.EpisodeViewHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is absent or the view has another type, and the quoted
    // field name goes into that error. The optional lookups are for the collapsed thumbnail,
    // progress, title and info views, and they leave the field null when the layout lacks the id.
    target.collapseContainer = Utils.findRequiredViewAsType(source, R.id.collapse_container, "field 'collapseContainer'", ViewGroup.class);
    target.episodeItemThumbnailCollapse = Utils.findOptionalViewAsType(source, R.id.episode_item_thumbnail_collapse, "field 'episodeItemThumbnailCollapse'", ImageView.class);
    target.episodeItemPlayBtnCollapse = Utils.findRequiredViewAsType(source, R.id.episode_item_play_btn_collapse, "field 'episodeItemPlayBtnCollapse'", ImageView.class);
    target.episodeItemProgressCollapse = Utils.findOptionalViewAsType(source, R.id.episode_item_progress_collapse, "field 'episodeItemProgressCollapse'", ProgressBar.class);
    target.episodeItemTitleTextCollapse = Utils.findOptionalViewAsType(source, R.id.episode_item_title_text_collapse, "field 'episodeItemTitleTextCollapse'", BaseTextView.class);
    target.episodeItemInfoTextCollapse = Utils.findOptionalViewAsType(source, R.id.episode_item_info_text_collapse, "field 'episodeItemInfoTextCollapse'", BaseTextView.class);
    target.episodeItemDownloadBtnSmallCollapse = Utils.findRequiredViewAsType(source, R.id.episode_item_download_btn_small_collapse, "field 'episodeItemDownloadBtnSmallCollapse'", ImageView.class);
    target.expandContainer = Utils.findRequiredViewAsType(source, R.id.expand_container, "field 'expandContainer'", ViewGroup.class);
    target.episodeItemThumbnailExpand = Utils.findRequiredViewAsType(source, R.id.episode_item_thumbnail_expand, "field 'episodeItemThumbnailExpand'", ImageView.class);
    target.episodeItemPlayBtnExpand = Utils.findRequiredViewAsType(source, R.id.episode_item_play_btn_expand, "field 'episodeItemPlayBtnExpand'", ImageView.class);
    target.episodeItemTitleTextExpand = Utils.findRequiredViewAsType(source, R.id.episode_item_title_text_expand, "field 'episodeItemTitleTextExpand'", BaseTextView.class);
    target.episodeItemDescriptionTextExpand = Utils.findRequiredViewAsType(source, R.id.episode_item_description_text_expand, "field 'episodeItemDescriptionTextExpand'", BaseTextView.class);
    target.episodeItemInfoTextExpand = Utils.findRequiredViewAsType(source, R.id.episode_item_info_text_expand, "field 'episodeItemInfoTextExpand'", BaseTextView.class);
    target.episodeItemDownloadBtnExpand = Utils.findRequiredViewAsType(source, R.id.episode_item_download_btn_expand, "field 'episodeItemDownloadBtnExpand'", ImageView.class);
    // The short description is a required lookup, so every layout inflated for this holder must
    // contain that id.
    target.shortDescriptionText = Utils.findRequiredViewAsType(source, R.id.short_description_text, "field 'shortDescriptionText'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    SeriesEpisodesAdapter.EpisodeViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Nulling each field lets the holder outlive its views without keeping them alive.
    target.collapseContainer = null;
    target.episodeItemThumbnailCollapse = null;
    target.episodeItemPlayBtnCollapse = null;
    target.episodeItemProgressCollapse = null;
    target.episodeItemTitleTextCollapse = null;
    target.episodeItemInfoTextCollapse = null;
    target.episodeItemDownloadBtnSmallCollapse = null;
    target.expandContainer = null;
    target.episodeItemThumbnailExpand = null;
    target.episodeItemPlayBtnExpand = null;
    target.episodeItemTitleTextExpand = null;
    target.episodeItemDescriptionTextExpand = null;
    target.episodeItemInfoTextExpand = null;
    target.episodeItemDownloadBtnExpand = null;
    target.shortDescriptionText = null;
  }
}
