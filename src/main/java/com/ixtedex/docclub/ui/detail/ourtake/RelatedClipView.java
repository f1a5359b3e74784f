/*
 * One row for a related Clip, built from the same view_related_doc layout that RelatedDocView
 * uses. It binds the thumbnail and title and loads the clip thumbnail through Picasso, showing a
 * placeholder until the image arrives. Clicking either the row or the video area plays the clip.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.robospice.model.Clip;
import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.squareup.picasso.Picasso;

public class RelatedClipView extends RelativeLayout {

    @BindView(R.id.thumbnail_image) FixedRatioImageView thumbnail;
    @BindView(R.id.tv_doc_name) BaseTextView docName;
    private Clip clip;

    public RelatedClipView(Context context, Clip clip) {
        super(context);
        this.clip = clip;
        LayoutInflater.from(context).inflate(R.layout.view_related_doc, this);
        ButterKnife.bind(this, this);

        Picasso.with(context).load(clip.getThumbnailUrl()).placeholder(R.drawable.placeholder)
                .into(thumbnail);
        docName.setText(clip.getTitle());
    }


    /**
     * The whole row behaves like the video area and plays the clip.
     */
    @OnClick(R.id.container)
    public void rowClick() {
        playClip();
    }

    /**
     * Needs a DocClubActivity context and a numeric clip id, otherwise the cast or parseInt
     * throws. The activity receives the parsed id and the clip description.
     */
    @OnClick(R.id.video_view_container)
    void playClip() {
        ((DocClubActivity) getContext()).playTrailer(Integer.parseInt(clip.getClipId()), clip.getDescription());
    }
}
