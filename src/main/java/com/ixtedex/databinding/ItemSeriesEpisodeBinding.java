/*
 * Binds a series episode row that holds a collapsed set of views and an optional expanded set.
 * Seven collapsed-state views, such as the title, info text, progress bar and thumbnails, are
 * required. The twelve others, covering the two containers, the expanded views, the collapsed info
 * layout and the short description, may be missing from the inflated layout. bind performs every
 * lookup in one pass and throws on the first missing required view. Holders can therefore use the
 * collapsed fields directly but must null-check the @Nullable ones. The root is kept as a plain
 * View, so any root type is accepted.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class ItemSeriesEpisodeBinding implements ViewBinding {
  /**
   * The root is stored untyped, unlike the other bindings here, so bind never casts it and cannot
   * fail on the root's class.
   */
  @NonNull
  private final View rootView;

  /**
   * Null when the layout has no collapse_container. bind never requires it.
   */
  @Nullable
  public final ConstraintLayout collapseContainer;

  @Nullable
  public final BaseTextView episodeItemDescriptionTextExpand;

  /**
   * Required: bind throws if the layout lacks episode_item_download_btn_small_collapse.
   */
  @NonNull
  public final ImageView episodeItemDownloadBtnSmallCollapse;

  @Nullable
  public final ImageView episodeItemDownloadBtnSmallExpand;

  @Nullable
  public final LinearLayout episodeItemInfoCollapse;

  @Nullable
  public final LinearLayout episodeItemInfoExpand;

  /**
   * Required, as are the progress bar, both collapsed thumbnails, their container and the
   * collapsed title.
   */
  @NonNull
  public final BaseTextView episodeItemInfoTextCollapse;

  @Nullable
  public final BaseTextView episodeItemInfoTextExpand;

  @NonNull
  public final ProgressBar episodeItemProgressCollapse;

  /**
   * The short description is optional and is not tied to either state by name.
   */
  @Nullable
  public final BaseTextView episodeItemShortDescriptionText;

  @NonNull
  public final ImageView episodeItemThumbnailCollapse;

  /**
   * Both collapsed thumbnails are required independently, so missing either one aborts the
   * binding.
   */
  @NonNull
  public final ImageView episodeItemThumbnailCollapse2;

  @NonNull
  public final ConstraintLayout episodeItemThumbnailContainerCollapse;

  @Nullable
  public final ConstraintLayout episodeItemThumbnailContainerExpand;

  @Nullable
  public final ImageView episodeItemThumbnailExpand;

  @Nullable
  public final ImageView episodeItemThumbnailExpand2;

  @NonNull
  public final BaseTextView episodeItemTitleTextCollapse;

  @Nullable
  public final BaseTextView episodeItemTitleTextExpand;

  /**
   * Null when the layout has no expand_container. Code that shows the expanded state must handle a
   * binding without it.
   */
  @Nullable
  public final ConstraintLayout expandContainer;

  private ItemSeriesEpisodeBinding(@NonNull View rootView,
      @Nullable ConstraintLayout collapseContainer,
      @Nullable BaseTextView episodeItemDescriptionTextExpand,
      @NonNull ImageView episodeItemDownloadBtnSmallCollapse,
      @Nullable ImageView episodeItemDownloadBtnSmallExpand,
      @Nullable LinearLayout episodeItemInfoCollapse, @Nullable LinearLayout episodeItemInfoExpand,
      @NonNull BaseTextView episodeItemInfoTextCollapse,
      @Nullable BaseTextView episodeItemInfoTextExpand,
      @NonNull ProgressBar episodeItemProgressCollapse,
      @Nullable BaseTextView episodeItemShortDescriptionText,
      @NonNull ImageView episodeItemThumbnailCollapse,
      @NonNull ImageView episodeItemThumbnailCollapse2,
      @NonNull ConstraintLayout episodeItemThumbnailContainerCollapse,
      @Nullable ConstraintLayout episodeItemThumbnailContainerExpand,
      @Nullable ImageView episodeItemThumbnailExpand, @Nullable ImageView episodeItemThumbnailExpand2,
      @NonNull BaseTextView episodeItemTitleTextCollapse,
      @Nullable BaseTextView episodeItemTitleTextExpand,
      @Nullable ConstraintLayout expandContainer) {
    this.rootView = rootView;
    this.collapseContainer = collapseContainer;
    this.episodeItemDescriptionTextExpand = episodeItemDescriptionTextExpand;
    this.episodeItemDownloadBtnSmallCollapse = episodeItemDownloadBtnSmallCollapse;
    this.episodeItemDownloadBtnSmallExpand = episodeItemDownloadBtnSmallExpand;
    this.episodeItemInfoCollapse = episodeItemInfoCollapse;
    this.episodeItemInfoExpand = episodeItemInfoExpand;
    this.episodeItemInfoTextCollapse = episodeItemInfoTextCollapse;
    this.episodeItemInfoTextExpand = episodeItemInfoTextExpand;
    this.episodeItemProgressCollapse = episodeItemProgressCollapse;
    this.episodeItemShortDescriptionText = episodeItemShortDescriptionText;
    this.episodeItemThumbnailCollapse = episodeItemThumbnailCollapse;
    this.episodeItemThumbnailCollapse2 = episodeItemThumbnailCollapse2;
    this.episodeItemThumbnailContainerCollapse = episodeItemThumbnailContainerCollapse;
    this.episodeItemThumbnailContainerExpand = episodeItemThumbnailContainerExpand;
    this.episodeItemThumbnailExpand = episodeItemThumbnailExpand;
    this.episodeItemThumbnailExpand2 = episodeItemThumbnailExpand2;
    this.episodeItemTitleTextCollapse = episodeItemTitleTextCollapse;
    this.episodeItemTitleTextExpand = episodeItemTitleTextExpand;
    this.expandContainer = expandContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view, so the episode row itself is returned and bound.
    // Attachment, if requested, needs a non-null parent.
    View root = inflater.inflate(R.layout.item_series_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesEpisodeBinding bind(@NonNull View rootView) {
    // When a required view is missing, id names it in the thrown exception.
    int id;
    // Required and optional lookups interleave in field order. Only a required lookup is followed
    // by a break, so id names a required view when control leaves the block.
    missingId: {
      id = R.id.collapse_container;
      // No null check is made, so the container may be null. Its id is overwritten at the next
      // assignment.
      ConstraintLayout collapseContainer = rootView.findViewById(id);

      id = R.id.episode_item_description_text_expand;
      BaseTextView episodeItemDescriptionTextExpand = rootView.findViewById(id);

      id = R.id.episode_item_download_btn_small_collapse;
      ImageView episodeItemDownloadBtnSmallCollapse = rootView.findViewById(id);
      // This is the first required view checked. If it is absent, none of the later lookups run.
      if (episodeItemDownloadBtnSmallCollapse == null) {
        break missingId;
      }

      id = R.id.episode_item_download_btn_small_expand;
      ImageView episodeItemDownloadBtnSmallExpand = rootView.findViewById(id);

      id = R.id.episode_item_info_collapse;
      LinearLayout episodeItemInfoCollapse = rootView.findViewById(id);

      id = R.id.episode_item_info_expand;
      LinearLayout episodeItemInfoExpand = rootView.findViewById(id);

      id = R.id.episode_item_info_text_collapse;
      BaseTextView episodeItemInfoTextCollapse = rootView.findViewById(id);
      // For example, if the download button is found but episode_item_info_text_collapse is not,
      // the earlier optional lookups have already run, id equals
      // R.id.episode_item_info_text_collapse, and the break sends that id to the exception.
      if (episodeItemInfoTextCollapse == null) {
        break missingId;
      }

      id = R.id.episode_item_info_text_expand;
      BaseTextView episodeItemInfoTextExpand = rootView.findViewById(id);

      id = R.id.episode_item_progress_collapse;
      ProgressBar episodeItemProgressCollapse = rootView.findViewById(id);
      if (episodeItemProgressCollapse == null) {
        break missingId;
      }

      id = R.id.episode_item_short_description_text;
      // Optional: a null short description is passed through to the constructor unchanged.
      BaseTextView episodeItemShortDescriptionText = rootView.findViewById(id);

      id = R.id.episode_item_thumbnail_collapse;
      ImageView episodeItemThumbnailCollapse = rootView.findViewById(id);
      if (episodeItemThumbnailCollapse == null) {
        break missingId;
      }

      id = R.id.episode_item_thumbnail_collapse2;
      ImageView episodeItemThumbnailCollapse2 = rootView.findViewById(id);
      // The second collapsed thumbnail is checked separately. A layout with only
      // episode_item_thumbnail_collapse still fails here.
      if (episodeItemThumbnailCollapse2 == null) {
        break missingId;
      }

      id = R.id.episode_item_thumbnail_container_collapse;
      ConstraintLayout episodeItemThumbnailContainerCollapse = rootView.findViewById(id);
      if (episodeItemThumbnailContainerCollapse == null) {
        // This is the last check for the collapsed thumbnail area. Its expanded counterpart is
        // looked up next without a check.
        break missingId;
      }

      id = R.id.episode_item_thumbnail_container_expand;
      ConstraintLayout episodeItemThumbnailContainerExpand = rootView.findViewById(id);

      id = R.id.episode_item_thumbnail_expand;
      ImageView episodeItemThumbnailExpand = rootView.findViewById(id);

      id = R.id.episode_item_thumbnail_expand2;
      // The three expanded thumbnail lookups all tolerate null, so an expanded area missing any of
      // them still binds.
      ImageView episodeItemThumbnailExpand2 = rootView.findViewById(id);

      id = R.id.episode_item_title_text_collapse;
      BaseTextView episodeItemTitleTextCollapse = rootView.findViewById(id);
      if (episodeItemTitleTextCollapse == null) {
        // This is the final required check. Past it, only optional lookups remain, so binding
        // cannot fail after this point.
        break missingId;
      }

      id = R.id.episode_item_title_text_expand;
      BaseTextView episodeItemTitleTextExpand = rootView.findViewById(id);

      id = R.id.expand_container;
      ConstraintLayout expandContainer = rootView.findViewById(id);

      // rootView is passed without a cast, and each optional reference may be null here.
      return new ItemSeriesEpisodeBinding(rootView, collapseContainer,
          episodeItemDescriptionTextExpand, episodeItemDownloadBtnSmallCollapse,
          episodeItemDownloadBtnSmallExpand, episodeItemInfoCollapse, episodeItemInfoExpand,
          episodeItemInfoTextCollapse, episodeItemInfoTextExpand, episodeItemProgressCollapse,
          episodeItemShortDescriptionText, episodeItemThumbnailCollapse,
          episodeItemThumbnailCollapse2, episodeItemThumbnailContainerCollapse,
          episodeItemThumbnailContainerExpand, episodeItemThumbnailExpand,
          episodeItemThumbnailExpand2, episodeItemTitleTextCollapse, episodeItemTitleTextExpand,
          expandContainer);
    }
    // This line is reached only by a break. getResourceName turns the remembered integer id into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
