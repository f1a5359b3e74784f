/*
 * Binds a BaseSeriesView to the views of an inflated layout. The constructor looks up each child
 * by resource ID and stores it in a field of the target. It also attaches click handlers that call
 * target methods, groups some views into lists, and reads two dimensions and two strings from
 * resources. unbind reverses this by nulling the target's view fields and detaching the nine click
 * listeners, and it may succeed only once. The binder keeps the target and each clickable view in
 * its own fields so unbind can still reach them after construction.
 */
package com.ixtedex.shudder.ui.series;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.Utils;
import ui.clicks.SingleClickListener;

import com.ixtedex.shudder.ui.base.views.LoadingView;

public class BaseSeriesView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is how unbind detects that the
   * bindings were already cleared.
   */
  private BaseSeriesView target;

  /**
   * Each clickable view is kept so unbind can remove its listener; for buttons this is the same
   * object as the matching target field, held as a plain View.
   */
  private View playBtnView;

  private View downloadBtnView;

  private View myListBtnView;

  private View playTrailerBtnView;

  private View shareBtnView;

  private View writeReviewBtnView;

  private View reloadView;

  private View moreDetailsView;

  private View moreDetails2View;

  /**
   * source is the root whose descendants are searched; each required lookup throws
   * IllegalStateException naming the field when an ID is missing, so a layout lacking one of these
   * views stops binding partway, with earlier fields already set.
   */
  public BaseSeriesView_ViewBinding(final BaseSeriesView target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the lookup result between finding the view, casting
    // it into the target field and keeping it for listener removal.
    View view;
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", LoadingView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", EmptyView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.mastheadImage = Utils.findRequiredViewAsType(source, R.id.masthead_image, "field 'mastheadImage'", FixedRatioImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", BaseTextView.class);
    target.infoText = Utils.findRequiredViewAsType(source, R.id.info_text, "field 'infoText'", BaseTextView.class);
    target.numSeasonsText = Utils.findRequiredViewAsType(source, R.id.num_seasons_text, "field 'numSeasonsText'", BaseTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating, "field 'rating'", TextView.class);
    target.ratingReason = Utils.findRequiredViewAsType(source, R.id.rating_reason, "field 'ratingReason'", TextView.class);
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.series_description_text, "field 'descriptionText'", BaseTextView.class);
    // Optional lookup: yields null rather than throwing when the layout has no view with this ID,
    // so the target must tolerate a null castCreditsText2; the same holds for
    // filmDetailDescriptionText and castCreditsText.
    target.castCreditsText2 = Utils.findOptionalViewAsType(source, R.id.cast_credits_text2, "field 'castCreditsText2'", TextView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.play_btn, "field 'playBtn' and method 'onPlayButtonClicked'");
    // castView throws if the found view is not a BaseButton; on success the field and playBtnView
    // refer to the same object.
    target.playBtn = Utils.castView(view, R.id.play_btn, "field 'playBtn'", BaseButton.class);
    playBtnView = view;
    // This handler calls onPlayButtonClicked with no argument, while the download and reload
    // handlers below pass along the clicked view.
    playBtnView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onPlayButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadButton' and method 'onDownloadClick'");
    target.downloadButton = Utils.castView(view, R.id.download_btn, "field 'downloadButton'", BaseButton.class);
    downloadBtnView = view;
    downloadBtnView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onDownloadClick(v);
      }
    });
    // Untyped required lookup, so the field receives a plain View; the same view is placed in
    // filmDetailViews below.
    target.downloadContainer = Utils.findRequiredView(source, R.id.download_container, "field 'downloadContainer'");
    view = Utils.findRequiredView(source, R.id.my_list_btn, "field 'myListBtn' and method 'onMyListClicked'");
    target.myListBtn = Utils.castView(view, R.id.my_list_btn, "field 'myListBtn'", BaseButton.class);
    myListBtnView = view;
    myListBtnView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onMyListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.play_trailer_btn, "field 'playTrailerBtn' and method 'onPlayTrailerClicked'");
    target.playTrailerBtn = Utils.castView(view, R.id.play_trailer_btn, "field 'playTrailerBtn'", BaseButton.class);
    playTrailerBtnView = view;
    playTrailerBtnView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onPlayTrailerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_btn, "field 'shareBtn' and method 'onShareClicked'");
    target.shareBtn = Utils.castView(view, R.id.share_btn, "field 'shareBtn'", BaseButton.class);
    shareBtnView = view;
    shareBtnView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onShareClicked();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.episodeRecyclerView = Utils.findRequiredViewAsType(source, R.id.episode_recycler_view, "field 'episodeRecyclerView'", RecyclerView.class);
    target.relatedContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.related_content_recycler_view, "field 'relatedContentRecyclerView'", RecyclerView.class);
    target.relatedContentContainer = Utils.findRequiredView(source, R.id.related_content_container, "field 'relatedContentContainer'");
    // Plain findViewById, unlike the other lookups, leaves reviewsContainer null when the ID is
    // absent instead of throwing.
    target.reviewsContainer = source.findViewById(R.id.reviews_container);
    target.tabsContainer = Utils.findRequiredView(source, R.id.tabs_container, "field 'tabsContainer'");
    view = Utils.findRequiredView(source, R.id.write_review_btn, "field 'writeReviewBtn' and method 'onWriteReviewClicked'");
    target.writeReviewBtn = Utils.castView(view, R.id.write_review_btn, "field 'writeReviewBtn'", BaseButton.class);
    writeReviewBtnView = view;
    writeReviewBtnView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onWriteReviewClicked();
      }
    });
    target.reviewsHeaderText = Utils.findRequiredViewAsType(source, R.id.reviews_header_text, "field 'reviewsHeaderText'", BaseTextView.class);
    target.reviewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.reviews_recycler_view, "field 'reviewsRecyclerView'", RecyclerView.class);
    target.directorText = Utils.findRequiredViewAsType(source, R.id.director_text, "field 'directorText'", BaseTextView.class);
    target.filmDetailDescriptionText = Utils.findOptionalViewAsType(source, R.id.film_detail_description_text, "field 'filmDetailDescriptionText'", BaseTextView.class);
    target.castCreditsText = Utils.findOptionalViewAsType(source, R.id.cast_credits_text, "field 'castCreditsText'", TextView.class);
    // This view and the two more-details buttons get click handlers but no target field, so only
    // the binder holds them, for unbind.
    view = Utils.findRequiredView(source, R.id.reload_button, "method 'onReloadClick'");
    reloadView = view;
    reloadView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onReloadClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_details_btn, "method 'onMoreDetailsClicked'");
    moreDetailsView = view;
    moreDetailsView.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onMoreDetailsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.more_details_btn_2, "method 'onMoreDetails2Clicked'");
    moreDetails2View = view;
    moreDetails2View.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        target.onMoreDetails2Clicked();
      }
    });
    // Looks each view up again; the results are the same objects already stored in numSeasonsText,
    // tabLayout and episodeRecyclerView, so the list and those fields refer to identical views.
    // Every lookup here is required, so none is null and listFilteringNull keeps all four entries.
    target.seriesViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.num_seasons_text, "field 'seriesViews'"), Utils.findRequiredView(source, R.id.seasons_divider, "field 'seriesViews'"), Utils.findRequiredView(source, R.id.tab_layout, "field 'seriesViews'"), Utils.findRequiredView(source, R.id.episode_recycler_view, "field 'seriesViews'"));
    // Three views, including the downloadContainer found earlier; director_credit_text is bound
    // only through this list.
    target.filmDetailViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.director_text, "field 'filmDetailViews'"), Utils.findRequiredView(source, R.id.director_credit_text, "field 'filmDetailViews'"), Utils.findRequiredView(source, R.id.download_container, "field 'filmDetailViews'"));
    // Resources come from the root view's context, so the dimensions resolve for that context's
    // screen density.
    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the dimension into a whole number of pixels.
    target.sixteenDp = res.getDimensionPixelSize(R.dimen.sixteen_dp);
    target.eightDp = res.getDimensionPixelSize(R.dimen.eight_dp);
    target.loginToWriteReviewString = res.getString(R.string.reviews_login_to_write_header);
    target.writeReviewString = res.getString(R.string.reviews_write_a_review);
  }

  /**
   * Succeeds only once per binder; a second call throws from the check below.
   */
  @Override
  public void unbind() {
    BaseSeriesView target = this.target;
    // Copying the field to a local first lets the check and the nulling below work on one read of
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binder's reference before the other steps marks the binding as released, so any
    // later unbind call fails at the check above.
    this.target = null;

    // Only view fields and the two lists are nulled; sixteenDp, eightDp and the two strings keep
    // their values on the target.
    target.loadingView = null;
    target.errorView = null;
    target.scrollView = null;
    target.mastheadImage = null;
    target.titleText = null;
    target.infoText = null;
    target.numSeasonsText = null;
    target.ratingBar = null;
    target.rating = null;
    target.ratingReason = null;
    target.descriptionText = null;
    target.castCreditsText2 = null;
    target.playBtn = null;
    target.downloadButton = null;
    target.downloadContainer = null;
    target.myListBtn = null;
    target.playTrailerBtn = null;
    target.shareBtn = null;
    target.tabLayout = null;
    target.episodeRecyclerView = null;
    target.relatedContentRecyclerView = null;
    target.relatedContentContainer = null;
    target.reviewsContainer = null;
    target.tabsContainer = null;
    target.writeReviewBtn = null;
    target.reviewsHeaderText = null;
    target.reviewsRecyclerView = null;
    target.directorText = null;
    target.filmDetailDescriptionText = null;
    target.castCreditsText = null;
    target.seriesViews = null;
    target.filmDetailViews = null;

    // Removing each listener drops the anonymous listener that captured target, so clicks on these
    // views no longer reach it; the binder's own view reference is then released.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    downloadBtnView.setOnClickListener(null);
    downloadBtnView = null;
    myListBtnView.setOnClickListener(null);
    myListBtnView = null;
    playTrailerBtnView.setOnClickListener(null);
    playTrailerBtnView = null;
    shareBtnView.setOnClickListener(null);
    shareBtnView = null;
    writeReviewBtnView.setOnClickListener(null);
    writeReviewBtnView = null;
    reloadView.setOnClickListener(null);
    reloadView = null;
    moreDetailsView.setOnClickListener(null);
    moreDetailsView = null;
    moreDetails2View.setOnClickListener(null);
    moreDetails2View = null;
  }
}
