/*
 * Shows a collection's masthead: title, short description, masthead image and collection icon,
 * each optional in the layout. Views are bound in onFinishInflate, and bind fills only those
 * present. For one Service value from the application, the masthead image goes through ImageLoader
 * with an extra colour argument. Otherwise it goes through Glide with center crop. Both paths use
 * the masthead placeholder.
 */
package com.ixtedex.shudder.ui.widget;

import app.api.model.CollectionInfo;
import app.api.model.Service;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;

import app.common.ImageSize;

import app.ui.ImageLoader;

import app.image.options.GlideRequestOptions;

public class MastheadView extends ConstraintLayout {
    /**
     * Any of these four fields may stay null because the binding looks them up as optional, which
     * is why bind checks each one.
     */
    @BindView(R.id.masthead_name) TextView nameView;
    @BindView(R.id.masthead_description) TextView descriptionView;
    @BindView(R.id.masthead_image) ImageView imageView;
    @BindView(R.id.masthead_collection_icon) ImageView collectionIconImage;

    public MastheadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Call only after inflation has finished; before onFinishInflate every field is null and
     * nothing is shown.
     */
    public void bind(CollectionInfo collection, ImageSize imageSize) {
        if (nameView != null) nameView.setText(collection.getTitle());
        if (descriptionView != null) descriptionView.setText(collection.getShortDescription());
        if (imageView != null) {
            String url = CategoryCompat.CollectionsUtils.getMastheadUrl(collection, imageSize);

            // The Service from the application instance chooses which loader handles the masthead
            // image.
            Service analyticsProvider = BaseAmcApplication.getInstance().getAnalyticsTracker();

            if (analyticsProvider == Service.SHUDDER) {
                // The last argument is a colour parsed from an ARGB hex string on each bind; the
                // masthead placeholder serves for both loading and error.
                ImageLoader.loadImageWithOptions(
                        this.getContext(),
                        imageView,
                        url,
                        R.drawable.placeholder_masthead,
                        R.drawable.placeholder_masthead,
                        Color.parseColor("#73312c3b")
                );
            } else {
                GlideRequestOptions options = new GlideRequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.placeholder_masthead)
                        .error(R.drawable.placeholder_masthead);

                Glide.with(getContext())
                        .load(url)
                        .apply(options)
                        .into(imageView);
            }
        }
        if (collectionIconImage != null) {

            String url = CategoryCompat.CollectionsUtils.getIconUrl(collection);

            // The icon load uses the icon view's own context and sets no placeholder or error
            // drawable.
            Glide.with(collectionIconImage.getContext())
                    .load(url)
                    .into(collectionIconImage);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding here, after the children are inflated, is what lets the optional lookups find
        // them.
        ButterKnife.bind(this, this);
    }
}
