/*
 * Binds the series detail layout to typed view references. inflate builds R.layout.fragment_series
 * and passes the tree to bind. bind looks up children by id, in field order, and throws at the
 * first required one that is absent. Three lookups are optional: the two credits text views and
 * the reviews container are stored even when they are null. The root must be a SeriesView; it is
 * exposed through getRoot and again as seriesView. The result holds final references, so callers
 * must null-check the optional fields on each use.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.ixtedex.shudder.ui.series.SeriesView;
import com.google.android.material.tabs.TabLayout;

/**
 * Captures every reference once in bind. Views later added to or removed from the tree are not
 * reflected in these fields.
 */
public final class FragmentSeriesBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores this same object in seriesView.
   */
  @NonNull
  private final SeriesView rootView;

  @NonNull
  public final EmptyView errorView;

  /**
   * May be null: bind stores whatever findViewById returns for this id without checking it, so
   * callers must test before use.
   */
  @Nullable
  public final TextView filmDetailCreditsText;

  @NonNull
  public final BaseTextView filmDetailDescriptionText;

  @NonNull
  public final BaseTextView filmDetailDirectorText;

  /**
   * Typed as plain View, so any view class carrying this id passes bind; callers must cast to use
   * anything more specific.
   */
  @NonNull
  public final View filmDetailInfoContainer;

  @NonNull
  public final BaseTextView filmMoreDetailsText;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final BaseTextView seriesDescriptionText;

  /**
   * May be null, like filmDetailCreditsText, because bind stores this lookup unchecked.
   */
  @Nullable
  public final TextView seriesDetailCreditsText;

  @NonNull
  public final View seriesDetailInfoContainer;

  @NonNull
  public final BaseButton seriesDownloadBtn;

  @NonNull
  public final ConstraintLayout seriesDownloadContainer;

  @NonNull
  public final RecyclerView seriesEpisodesRecyclerView;

  @NonNull
  public final FixedRatioImageView seriesMastheadImage;

  @NonNull
  public final BaseTextView seriesMoreDetailsText;

  @NonNull
  public final BaseButton seriesMyListBtn;

  @NonNull
  public final BaseTextView seriesNumSeasonsText;

  @NonNull
  public final BaseButton seriesPlayTrailerBtn;

  @NonNull
  public final RatingBar seriesRatingBar;

  @NonNull
  public final LinearLayout seriesRelatedContentContainer;

  @NonNull
  public final RecyclerView seriesRelatedContentRecyclerView;

  @NonNull
  public final BaseButton seriesResumeBtn;

  /**
   * May be null, because bind does not check this lookup; code that fills the reviews area must
   * handle its absence.
   */
  @Nullable
  public final LinearLayout seriesReviewsContainer;

  @NonNull
  public final BaseTextView seriesReviewsListHeader;

  @NonNull
  public final RecyclerView seriesReviewsRecyclerView;

  @NonNull
  public final NestedScrollView seriesScrollView;

  @NonNull
  public final BaseButton seriesShareBtn;

  @NonNull
  public final TabLayout seriesTabLayout;

  @NonNull
  public final FrameLayout seriesTabLayoutContainer;

  @NonNull
  public final BaseTextView seriesTitleText;

  /**
   * Not found by id: bind casts the root into this field, so it is always the same object as
   * getRoot().
   */
  @NonNull
  public final SeriesView seriesView;

  @NonNull
  public final BaseButton seriesWriteReviewBtn;

  @NonNull
  public final BaseTextView seriesYearRatingInfoText;

  @NonNull
  public final LinearLayout titleInfoContainer;

  /**
   * Private, so instances come only from bind. Every non-null argument has been checked there; the
   * three nullable ones are passed through as found.
   */
  private FragmentSeriesBinding(@NonNull SeriesView rootView, @NonNull EmptyView errorView,
      @Nullable TextView filmDetailCreditsText, @NonNull BaseTextView filmDetailDescriptionText,
      @NonNull BaseTextView filmDetailDirectorText, @NonNull View filmDetailInfoContainer,
      @NonNull BaseTextView filmMoreDetailsText, @NonNull LoadingView fullScreenLoadingView,
      @NonNull BaseTextView seriesDescriptionText, @Nullable TextView seriesDetailCreditsText,
      @NonNull View seriesDetailInfoContainer, @NonNull BaseButton seriesDownloadBtn,
      @NonNull ConstraintLayout seriesDownloadContainer,
      @NonNull RecyclerView seriesEpisodesRecyclerView,
      @NonNull FixedRatioImageView seriesMastheadImage, @NonNull BaseTextView seriesMoreDetailsText,
      @NonNull BaseButton seriesMyListBtn, @NonNull BaseTextView seriesNumSeasonsText,
      @NonNull BaseButton seriesPlayTrailerBtn, @NonNull RatingBar seriesRatingBar,
      @NonNull LinearLayout seriesRelatedContentContainer,
      @NonNull RecyclerView seriesRelatedContentRecyclerView, @NonNull BaseButton seriesResumeBtn,
      @Nullable LinearLayout seriesReviewsContainer,
      @NonNull BaseTextView seriesReviewsListHeader,
      @NonNull RecyclerView seriesReviewsRecyclerView, @NonNull NestedScrollView seriesScrollView,
      @NonNull BaseButton seriesShareBtn, @NonNull TabLayout seriesTabLayout,
      @NonNull FrameLayout seriesTabLayoutContainer, @NonNull BaseTextView seriesTitleText,
      @NonNull SeriesView seriesView, @NonNull BaseButton seriesWriteReviewBtn,
      @NonNull BaseTextView seriesYearRatingInfoText, @NonNull LinearLayout titleInfoContainer) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.filmDetailCreditsText = filmDetailCreditsText;
    this.filmDetailDescriptionText = filmDetailDescriptionText;
    this.filmDetailDirectorText = filmDetailDirectorText;
    this.filmDetailInfoContainer = filmDetailInfoContainer;
    this.filmMoreDetailsText = filmMoreDetailsText;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.seriesDescriptionText = seriesDescriptionText;
    this.seriesDetailCreditsText = seriesDetailCreditsText;
    this.seriesDetailInfoContainer = seriesDetailInfoContainer;
    this.seriesDownloadBtn = seriesDownloadBtn;
    this.seriesDownloadContainer = seriesDownloadContainer;
    this.seriesEpisodesRecyclerView = seriesEpisodesRecyclerView;
    this.seriesMastheadImage = seriesMastheadImage;
    this.seriesMoreDetailsText = seriesMoreDetailsText;
    this.seriesMyListBtn = seriesMyListBtn;
    this.seriesNumSeasonsText = seriesNumSeasonsText;
    this.seriesPlayTrailerBtn = seriesPlayTrailerBtn;
    this.seriesRatingBar = seriesRatingBar;
    this.seriesRelatedContentContainer = seriesRelatedContentContainer;
    this.seriesRelatedContentRecyclerView = seriesRelatedContentRecyclerView;
    this.seriesResumeBtn = seriesResumeBtn;
    this.seriesReviewsContainer = seriesReviewsContainer;
    this.seriesReviewsListHeader = seriesReviewsListHeader;
    this.seriesReviewsRecyclerView = seriesReviewsRecyclerView;
    this.seriesScrollView = seriesScrollView;
    this.seriesShareBtn = seriesShareBtn;
    this.seriesTabLayout = seriesTabLayout;
    this.seriesTabLayoutContainer = seriesTabLayoutContainer;
    this.seriesTitleText = seriesTitleText;
    this.seriesView = seriesView;
    this.seriesWriteReviewBtn = seriesWriteReviewBtn;
    this.seriesYearRatingInfoText = seriesYearRatingInfoText;
    this.titleInfoContainer = titleInfoContainer;
  }

  @Override
  @NonNull
  public SeriesView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root's layout
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create layout params that fit
    // that parent. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attached or not, the tree goes through the same lookups in bind.
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing required view can be reported by name;
    // optional views are not checked for null.
    int id;
    // Labeled block: a failed required check breaks out with id still set to the id just tried,
    // and that leads to the throw below. Lookups run in field order and stop at the first required
    // miss. For example, if error_view is present but film_detail_description_text is absent, id
    // ends as R.id.film_detail_description_text and none of the later views are looked up.
    missingId: {
      id = R.id.error_view;
      EmptyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      // Optional, so there is no break. If the lookup returns null, the null is kept, and the next
      // step reassigns id before its own check, so an error message never names this optional id.
      id = R.id.film_detail_credits_text;
      TextView filmDetailCreditsText = rootView.findViewById(id);

      id = R.id.film_detail_description_text;
      BaseTextView filmDetailDescriptionText = rootView.findViewById(id);
      if (filmDetailDescriptionText == null) {
        break missingId;
      }

      id = R.id.film_detail_director_text;
      BaseTextView filmDetailDirectorText = rootView.findViewById(id);
      if (filmDetailDirectorText == null) {
        break missingId;
      }

      id = R.id.film_detail_info_container;
      View filmDetailInfoContainer = rootView.findViewById(id);
      if (filmDetailInfoContainer == null) {
        break missingId;
      }

      id = R.id.film_more_details_text;
      BaseTextView filmMoreDetailsText = rootView.findViewById(id);
      if (filmMoreDetailsText == null) {
        break missingId;
      }

      id = R.id.full_screen_loading_view;
      LoadingView fullScreenLoadingView = rootView.findViewById(id);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      id = R.id.series_description_text;
      BaseTextView seriesDescriptionText = rootView.findViewById(id);
      if (seriesDescriptionText == null) {
        break missingId;
      }

      // Optional as well; a null result is kept and later reaches the seriesDetailCreditsText
      // field.
      id = R.id.series_detail_credits_text;
      TextView seriesDetailCreditsText = rootView.findViewById(id);

      // Declared as View, so this required check only needs some view with this id, of any class.
      id = R.id.series_detail_info_container;
      View seriesDetailInfoContainer = rootView.findViewById(id);
      if (seriesDetailInfoContainer == null) {
        break missingId;
      }

      id = R.id.series_download_btn;
      BaseButton seriesDownloadBtn = rootView.findViewById(id);
      if (seriesDownloadBtn == null) {
        break missingId;
      }

      id = R.id.series_download_container;
      ConstraintLayout seriesDownloadContainer = rootView.findViewById(id);
      if (seriesDownloadContainer == null) {
        break missingId;
      }

      id = R.id.series_episodes_recycler_view;
      RecyclerView seriesEpisodesRecyclerView = rootView.findViewById(id);
      if (seriesEpisodesRecyclerView == null) {
        break missingId;
      }

      id = R.id.series_masthead_image;
      FixedRatioImageView seriesMastheadImage = rootView.findViewById(id);
      if (seriesMastheadImage == null) {
        break missingId;
      }

      id = R.id.series_more_details_text;
      BaseTextView seriesMoreDetailsText = rootView.findViewById(id);
      if (seriesMoreDetailsText == null) {
        break missingId;
      }

      id = R.id.series_my_list_btn;
      BaseButton seriesMyListBtn = rootView.findViewById(id);
      if (seriesMyListBtn == null) {
        break missingId;
      }

      id = R.id.series_num_seasons_text;
      BaseTextView seriesNumSeasonsText = rootView.findViewById(id);
      if (seriesNumSeasonsText == null) {
        break missingId;
      }

      id = R.id.series_play_trailer_btn;
      BaseButton seriesPlayTrailerBtn = rootView.findViewById(id);
      if (seriesPlayTrailerBtn == null) {
        break missingId;
      }

      id = R.id.series_rating_bar;
      RatingBar seriesRatingBar = rootView.findViewById(id);
      if (seriesRatingBar == null) {
        break missingId;
      }

      id = R.id.series_related_content_container;
      LinearLayout seriesRelatedContentContainer = rootView.findViewById(id);
      if (seriesRelatedContentContainer == null) {
        break missingId;
      }

      id = R.id.series_related_content_recycler_view;
      RecyclerView seriesRelatedContentRecyclerView = rootView.findViewById(id);
      if (seriesRelatedContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.series_resume_btn;
      BaseButton seriesResumeBtn = rootView.findViewById(id);
      if (seriesResumeBtn == null) {
        break missingId;
      }

      // Optional; the reviews container may be null, while the header and the recycler view after
      // it are still required.
      id = R.id.series_reviews_container;
      LinearLayout seriesReviewsContainer = rootView.findViewById(id);

      id = R.id.series_reviews_list_header;
      BaseTextView seriesReviewsListHeader = rootView.findViewById(id);
      if (seriesReviewsListHeader == null) {
        break missingId;
      }

      id = R.id.series_reviews_recycler_view;
      RecyclerView seriesReviewsRecyclerView = rootView.findViewById(id);
      if (seriesReviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.series_scroll_view;
      NestedScrollView seriesScrollView = rootView.findViewById(id);
      if (seriesScrollView == null) {
        break missingId;
      }

      id = R.id.series_share_btn;
      BaseButton seriesShareBtn = rootView.findViewById(id);
      if (seriesShareBtn == null) {
        break missingId;
      }

      id = R.id.series_tab_layout;
      TabLayout seriesTabLayout = rootView.findViewById(id);
      if (seriesTabLayout == null) {
        break missingId;
      }

      id = R.id.series_tab_layout_container;
      FrameLayout seriesTabLayoutContainer = rootView.findViewById(id);
      if (seriesTabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.series_title_text;
      BaseTextView seriesTitleText = rootView.findViewById(id);
      if (seriesTitleText == null) {
        break missingId;
      }

      // Placed between lookups but does no lookup. A root that is not a SeriesView fails here with
      // ClassCastException, after all earlier required lookups have passed.
      SeriesView seriesView = (SeriesView) rootView;

      id = R.id.series_write_review_btn;
      BaseButton seriesWriteReviewBtn = rootView.findViewById(id);
      if (seriesWriteReviewBtn == null) {
        break missingId;
      }

      id = R.id.series_year_rating_info_text;
      BaseTextView seriesYearRatingInfoText = rootView.findViewById(id);
      if (seriesYearRatingInfoText == null) {
        break missingId;
      }

      id = R.id.title_info_container;
      LinearLayout titleInfoContainer = rootView.findViewById(id);
      if (titleInfoContainer == null) {
        break missingId;
      }

      // Reached only when every required lookup found a view. The constructor receives the root
      // cast twice, once as rootView and once through seriesView, and both refer to the same
      // object.
      return new FragmentSeriesBinding((SeriesView) rootView, errorView, filmDetailCreditsText,
          filmDetailDescriptionText, filmDetailDirectorText, filmDetailInfoContainer,
          filmMoreDetailsText, fullScreenLoadingView, seriesDescriptionText, seriesDetailCreditsText,
          seriesDetailInfoContainer, seriesDownloadBtn, seriesDownloadContainer,
          seriesEpisodesRecyclerView, seriesMastheadImage, seriesMoreDetailsText, seriesMyListBtn,
          seriesNumSeasonsText, seriesPlayTrailerBtn, seriesRatingBar, seriesRelatedContentContainer,
          seriesRelatedContentRecyclerView, seriesResumeBtn, seriesReviewsContainer,
          seriesReviewsListHeader, seriesReviewsRecyclerView, seriesScrollView, seriesShareBtn,
          seriesTabLayout, seriesTabLayoutContainer, seriesTitleText, seriesView,
          seriesWriteReviewBtn, seriesYearRatingInfoText, titleInfoContainer);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing id
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
