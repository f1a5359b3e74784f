/*
 * One row for a RelatedContent item shown under a series. It injects its Bus and Gson, inflates
 * view_related_doc, and shows the item's thumbnail and title. Clicking the row posts a
 * screen-switch event for the item's documentary detail, and clicking the video area asks the
 * hosting activity to play it. Both click handlers parse the item id as an integer.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.api5.model.RelatedContent;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.data.event.SwitchScreenEvent;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class RelatedDocView extends RelativeLayout {

    @BindView(R.id.thumbnail_image) FixedRatioImageView seriesSlider;
    @BindView(R.id.tv_doc_name) BaseTextView docName;
    @Inject Bus bus;
    @Inject Gson gson;
    private RelatedContent relatedContent;
    private Video series;

    public RelatedDocView(Context context, RelatedContent relatedContent, Video series) {
        super(context);
        // Injection runs before inflation here. bus is read only in click handlers, so either
        // order works.
        DocClubApplication.getApplicationGraph().inject(this);
        this.relatedContent = relatedContent;
        this.series = series;
        LayoutInflater.from(context).inflate(R.layout.view_related_doc, this);
        ButterKnife.bind(this, this);

        // An empty thumbnail URL is turned into null, which Picasso treats as no image, so the
        // placeholder is shown instead.
        Picasso.with(context).load(TextUtils.isEmpty(relatedContent.getImageThumbnail()) ? null : relatedContent.getImageThumbnail())
                .placeholder(R.drawable.placeholder).into(seriesSlider);

        docName.setText(relatedContent.getTitle());
    }


    /**
     * Navigation goes through the Otto bus rather than the activity. The id must be a decimal
     * integer string or parseInt throws before anything is posted.
     */
    @OnClick(R.id.container)
    public void showDocumentary() {
        bus.post(new SwitchScreenEvent.DocumentaryDetail(Integer.parseInt(relatedContent.getId()), ""));
    }

    /**
     * Requires a DocClubActivity context and a numeric item id; otherwise the cast or parseInt
     * throws.
     */
    @OnClick(R.id.video_view_container)
    void playDocumentary() {
        ((DocClubActivity) getContext()).playVideoFromSeriesId(Integer.parseInt(relatedContent.getId()));
    }
}
