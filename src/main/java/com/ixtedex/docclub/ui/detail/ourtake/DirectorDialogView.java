/*
 * Builds a full-screen popup that shows a director's name, photo and optional HTML biography. The
 * constructor injects the screen layout, inflates and binds the layout, and starts the image load.
 * It then picks the layout with a title and bio, or a name-only layout, depending on whether a
 * biography exists. The image is loaded at a fixed size. On every layout except TEN_TABLET, the
 * placeholder and the loaded image get rounded top corners. show creates the popup window that
 * dismiss later closes.
 */
package com.ixtedex.docclub.ui.detail.ourtake;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Credit;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.views.LoadingView;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.ixtedex.docclub.ui.widget.RoundedTopCornersDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import javax.inject.Inject;

import uk.co.deanwild.flowtextview.FlowTextView;

public class DirectorDialogView extends RelativeLayout {

    @BindView(R.id.title_area)
    BaseTextView title;

    @BindView(R.id.title_area_no_bio)
    BaseTextView title_no_bio;

    @BindView(R.id.subtitle_area)
    BaseTextView subText;

    @BindView(R.id.loading_view)
    LoadingView loadingView;

    @BindView(R.id.dialog_content)
    LinearLayout dialogContent;

    @BindView(R.id.director_image)
    ImageView directorImage;

    @BindView(R.id.director_bio)
    FlowTextView directorBio;

    @BindView(R.id.director_bio_container)
    ScrollView directorBioContainer;

    @Inject
    ScreenLayout layoutConfig;

    private Credit directorInfo;

    private PopupWindow window;

    public DirectorDialogView(Context context, Credit directorInfo){
        super(context);
        this.directorInfo = directorInfo;

        // Injection must come first, because loadDirectorImage chooses the image treatment from
        // layoutConfig.
        DocClubApplication.getApplicationGraph().inject(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.director_dialog, this);

        // Binding after inflation fills the @BindView fields, and every view access below depends
        // on it.
        ButterKnife.bind(this, this);

        subText.setText(getResources().getString(R.string.director_bio_subtext));

        loadDirectorImage();

        // Only null counts as "no biography". An empty string still hides the name-only title and
        // shows an empty bio area.
        String bio = directorInfo.getBio();
        if(bio != null) {
            title_no_bio.setVisibility(View.GONE);
            title.setText(directorInfo.getName());
            directorBio.setText(Html.fromHtml(directorInfo.getBio()));
        } else {
            title_no_bio.setText(directorInfo.getName());
            directorBioContainer.setVisibility(View.GONE);
        }

        // The content is made visible once it is filled; the loading view is left as the layout
        // defines it.
        dialogContent.setVisibility(View.VISIBLE);
    }

    private void loadDirectorImage() {

        // image
        String directorImageURL = directorInfo.getThumbnail();
        // All three sizes are in pixels. The placeholder bitmap and the resize both use
        // targetWidth by targetHeight, so the placeholder and the loaded image have the same size.
        final int cornerRadius = getResources().getDimensionPixelSize(R.dimen.dialog_corner_radius);
        final int targetWidth = getResources().getDimensionPixelSize(R.dimen.director_image_width);
        final int targetHeight = getResources().getDimensionPixelSize(R.dimen.director_image_height);
        Drawable placeholder = getResources().getDrawable(R.drawable.placeholder);
        String imagePath = "android.resource:R.drawable.placeholder";
        Transformation transformation;
        // imagePath keeps its default string unless the thumbnail is both non-null and non-empty.
        if (directorImageURL != null && !directorImageURL.isEmpty()) {
            imagePath = directorImageURL;
        }

        // TEN_TABLET uses an identity transformation, so the resized bitmap keeps square corners.
        // Every other layout rounds the top corners.
        if (layoutConfig == ScreenLayout.TEN_TABLET) {
            transformation = new Transformation() {
                @Override
                public Bitmap transform(Bitmap bmp) {
                    return bmp;
                }

                @Override
                public String key() {
                    // Picasso uses this key to tell transformed results apart in its cache.
                    return directorInfo.getThumbnail();
                }
            };
        }
        else {
            // Round the top corners of both the placeholder and the loaded image
            Bitmap placeholderBitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
            // The placeholder drawable is drawn into a bitmap of the target size, so it can be
            // wrapped in the same rounded-corner drawable as the loaded image.
            Canvas canvas = new Canvas(placeholderBitmap);
            placeholder.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            placeholder.draw(canvas);
            placeholder = new RoundedTopCornersDrawable(placeholderBitmap, cornerRadius, 0);

            transformation = new Transformation() {
                @Override
                public Bitmap transform(Bitmap bmp) {
                    // Picasso applies the resize before custom transformations, so the source is
                    // already targetWidth by targetHeight. The output keeps that size, with only
                    // the top corners rounded by cornerRadius.
                    RoundedTopCornersDrawable drawable = new RoundedTopCornersDrawable(bmp, cornerRadius, 0);
                    Bitmap b = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(b);
                    drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                    drawable.draw(canvas);
                    // When a transformation returns a different bitmap, Picasso requires the
                    // source to be recycled; b is returned in its place.
                    bmp.recycle();
                    return b;
                }

                @Override
                public String key() {
                    return directorInfo.getThumbnail();
                }
            };
        }

        // The load runs asynchronously; directorImage shows the placeholder until the transformed
        // image arrives.
        Picasso.with(getContext())
                .load(imagePath)
                .placeholder(placeholder)
                .resize(targetWidth, targetHeight)
                .transform(transformation)
                .into(directorImage);
    }

    /**
     * Each call creates a new window, and only the latest one is kept in window for dismiss to
     * close.
     */
    public void show(View parent) {
        window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Outside touches and focus are enabled, and the whole screen behind the content is filled
        // with translucent black.
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.three_quarter_translucent_black)));
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    /**
     * Called when dialog_shade is tapped. window stays null until show has run, so show must come
     * first.
     */
    @OnClick(R.id.dialog_shade) void dismiss() {
        window.dismiss();
    }
}
