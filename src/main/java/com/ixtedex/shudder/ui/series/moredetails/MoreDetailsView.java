/*
 * Shows a box-art image, a description and a styled credits block inside a scroll view. The
 * constructor pulls typefaces and config from the application's dependency component.
 * onFinishInflate then binds the child views from the layout. bindMoreDetailInfo fills those
 * views, so it must run only after inflation has finished; before that its view fields are still
 * null.
 */
package com.ixtedex.shudder.ui.series.moredetails;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.TextFormatter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.di.typeface.OpenSans;
import com.ixtedex.shudder.common.amc.di.typeface.RobotoRegular;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.views.FixedRatioImageView;

import analytics.AppConfig;

import app.api.model.Service;

import app.image.options.GlideRequestOptions;

import logging.Logger2;

import java.util.List;

import javax.inject.Inject;

public class MoreDetailsView extends ScrollView {

    @Inject @OpenSans
    Typeface defaultTypeface;
    @Inject @RobotoRegular
    Typeface shudderTypeface;

    @BindView(R.id.image)
    FixedRatioImageView boxArtImageView;
    @BindView(R.id.description)
    BaseTextView descriptionTextView;
    @BindView(R.id.credits)
    TextView creditsTextView;
    @BindView(R.id.tv_credits_header)
    TextView creditsHeaderTextView;

    @Inject
    AppConfig appConfig;

    public MoreDetailsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);

        // The cast assumes the application object is a BaseAmcApplication; any other Application
        // type makes this line throw ClassCastException.
        BaseAmcApplication application = (BaseAmcApplication)context.getApplicationContext();
        application.getComponent().inject(this);
    }

    /**
     * Null or empty credits hide both the credits text and its header. Nothing here makes them
     * visible again, so a later call with credits on the same instance leaves them hidden.
     */
    public void bindMoreDetailInfo(String boxArtUrl, String description, List credits) {

        Logger2.d("## bindMoreDetailInfo");
        Glide.with(this.getContext())
                .load(boxArtUrl)
                .apply(new GlideRequestOptions().dontAnimate().dontTransform())
                .into(boxArtImageView);

        descriptionTextView.setText(description);

        // The raw credits list goes straight to TextFormatter.buildStyledText with the
        // credits_header style and the subtitle color. The typeface is shudderTypeface when
        // getAnalyticsTracker() equals Service.SHUDDER, and defaultTypeface otherwise.
        if (credits != null && !credits.isEmpty()) {
            // The credits typeface depends on the current service
            CharSequence textWithStyles = TextFormatter.buildStyledText(getContext(), credits,
                    R.style.credits_header, getResources().getColor(R.color.subtitle), BaseAmcApplication.getInstance().getAnalyticsTracker() == Service.SHUDDER ? shudderTypeface: defaultTypeface);
            creditsTextView.setText(textWithStyles);
        } else {
            creditsTextView.setVisibility(GONE);
            creditsHeaderTextView.setVisibility(GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        Logger2.d("## onFinishInflate");
        // Binding happens here rather than in the constructor because the child views exist only
        // once inflation completes.
        ButterKnife.bind(this);
        // Turning clip-to-padding off lets content draw into the padding area while it scrolls.
        setClipToPadding(false);
    }
}
