/*
 * Builds a synopsis popup for a series. It inflates its layout and shows the title, a fixed
 * subtitle and a scrollable description. When the boolean resource isTenTablet is false, it also
 * inflates a details table and shows release year, duration, country, language and rating. Those
 * extra values come from the constructor's duration pair and rating, which the tablet branch never
 * reads.
 */
package com.ixtedex.docclub.ui.detail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.widget.PoppedRelativeLayout;

public class SynopsisDialogView extends PoppedRelativeLayout {

  @BindView(R.id.title_area)
  BaseTextView title;

  @BindView(R.id.subtitle_area)
  BaseTextView subText;

  @BindView(R.id.synopsis_text)
  BaseTextView synopsisText;

  /**
   * These four fields may be null when the layout lacks them; the constructor touches them only in
   * the non-tablet branch.
   */
  @Nullable
  @BindView(R.id.details)
  ViewStub detailsTableViewStub;

  @Nullable
  @BindView(R.id.review_details)
  LinearLayout reviewDetails;

  @Nullable
  @BindView(R.id.rating_bar)
  RatingBar ratingBar;

  @Nullable
  @BindView(R.id.review_count)
  BaseTextView txtReviewCount;

  /**
   * Holds the views of the details table, which are bound in a separate pass against the inflated
   * stub rather than in the main bind.
   */
  protected class PhoneLayoutInjectionProxy {
    @BindView(R.id.released_value)
    BaseTextView txtReleased;
    @BindView(R.id.duration_label)
    BaseTextView lblDurationOrCount;
    @BindView(R.id.duration_value)
    BaseTextView txtDurationOrCount;
    @BindView(R.id.country_value)
    BaseTextView txtCountry;
    @BindView(R.id.language_value)
    BaseTextView txtLanguage;
  }

  private PhoneLayoutInjectionProxy phoneLayoutInjectionProxy;


  public SynopsisDialogView(Context context, Video series, Pair<String, String> durationPair, Rating rating) {
    super(context);
    View v = LayoutInflater.from(context).inflate(R.layout.synopsis_dialog, this);
    ButterKnife.bind(this, v);

    title.setText(series.getTitle());
    subText.setText(getResources().getString(R.string.synopsis_subtext));
    synopsisText.setText(series.getDescription());
    // Lets a long description scroll inside its text view.
    synopsisText.setMovementMethod(new ScrollingMovementMethod());

    if (!getResources().getBoolean(R.bool.isTenTablet)) {
      // Stub inflation returns the table view, and the proxy is then bound to it.
      View inflatedView = detailsTableViewStub.inflate();
      reviewDetails.setVisibility(View.VISIBLE);
      phoneLayoutInjectionProxy = new PhoneLayoutInjectionProxy();
      ButterKnife.bind(phoneLayoutInjectionProxy, inflatedView);
      phoneLayoutInjectionProxy.txtReleased.setText(String.valueOf(series.getPubYear()));
      // The pair's first value fills the label and its second value fills the matching value text.
      phoneLayoutInjectionProxy.lblDurationOrCount.setText(durationPair.first);
      phoneLayoutInjectionProxy.txtDurationOrCount.setText(durationPair.second);
      phoneLayoutInjectionProxy.txtCountry.setText(series.getCountry());
      phoneLayoutInjectionProxy.txtLanguage.setText(series.getLanguage());
      ratingBar.setRating(rating.getAverageRating());
      // The rating count both picks the plural form and fills the format argument, so 1 picks the
      // singular text and 12 the plural one.
      txtReviewCount.setText(getResources().getQuantityString(R.plurals.documentary_detail_reviews, rating.getNumberOfRatings(), rating.getNumberOfRatings()));
    }
  }
}
