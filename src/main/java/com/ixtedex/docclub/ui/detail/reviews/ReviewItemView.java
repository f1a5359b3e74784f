/*
 * One row in the review list: star rating, username and comment. The child views are bound in
 * onFinishInflate, so bindReview works only after XML inflation, and it can be called again to
 * show another review.
 */
package com.ixtedex.docclub.ui.detail.reviews;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.infinitevideo.reviews.model.Review;
import com.common.android.lib.views.ExpandToggle;
import com.common.android.lib.views.ExpandableTextView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class ReviewItemView extends RelativeLayout {
    @BindView(R.id.rating_bar) RatingBar rating;
    @BindView(R.id.tv_username)BaseTextView username;
    @BindView(R.id.tv_review)ExpandableTextView reviewText;
    @BindView(R.id.expand_toggle) ExpandToggle expandToggle;

    public ReviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The children exist only after inflation is finished, so binding cannot happen in the
        // constructor.
        ButterKnife.bind(this, this);
    }

    public void bindReview(Review review){
        rating.setRating(review.getRating());
        username.setText(review.getUsername());
        // The comment is read as HTML, so its markup is rendered rather than shown as text.
        reviewText.setText(Html.fromHtml(review.getComment()));
        // The toggle is pointed at the text view each time, after its text has been set.
        expandToggle.setTextView(reviewText);
    }
}
