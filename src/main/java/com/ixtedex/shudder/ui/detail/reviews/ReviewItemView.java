/*
 * Shows one review. Views are bound once inflation finishes, the expandable text and its toggle
 * are linked to each other, and bind fills in the rating, username and comment from a Review.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Review;
import com.ixtedex.shudder.common.views.ExpandToggle;
import com.ixtedex.shudder.common.views.ExpandableTextView;

/**
 * One review on a title's page: the rating, the reviewer's name and the text, which the toggle
 * expands and collapses.
 */
public class ReviewItemView extends LinearLayout {

    @BindView(com.ixtedex.shudder.R.id.rating_bar)
    RatingBar rating;
    @BindView(com.ixtedex.shudder.R.id.username)
    BaseTextView username;
    @BindView(com.ixtedex.shudder.R.id.review_text)
    ExpandableTextView reviewText;
    @BindView(com.ixtedex.shudder.R.id.expand_toggle)
    ExpandToggle expandToggle;

    public ReviewItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // The link goes both ways: each view is given a reference to the other.
        reviewText.setExpandToggle(expandToggle);
        expandToggle.setTextView(reviewText);
    }

    /**
     * Must be called only after inflation has finished, since the bound fields are null until
     * then.
     */
    public void bind(Review review) {
        rating.setRating(review.getRating());
        username.setText(review.getUsername());
        reviewText.setText(review.getComment());
    }
}
