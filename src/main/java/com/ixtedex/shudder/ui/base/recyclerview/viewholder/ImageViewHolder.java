package com.ixtedex.shudder.ui.base.recyclerview.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import holder.BaseViewHolder;

/**
 * A list item that shows an image (box art or thumbnail), optionally at a fixed width and with a
 * watched-progress bar. Subclasses bind their model and pick the placeholder.
 */
public class ImageViewHolder<T> extends BaseViewHolder {

    @BindView(com.ixtedex.shudder.R.id.base_image_view_holder_image)
    public ImageView image;
    @BindView(com.ixtedex.shudder.R.id.base_image_view_holder_progress)
    public ProgressBar progress;

    private boolean showProgress;

    public ImageViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        enableProgress(false);
    }

    @Override
    public void bind(Object item) {
    }

    public void onBindViewHolder(T item) {
        bind(item);
    }

    /**
     * The drawable shown while the image loads and when it fails.
     */
    @DrawableRes
    public int getPlaceholder() {
        return getPlaceholderRes();
    }

    @DrawableRes
    public int getPlaceholderRes() {
        return getLayoutResId();
    }

    @DrawableRes
    public int getLayoutResId() {
        return 0;
    }

    public void loadImage(String url) {
        if (image != null) {
            Glide.with(image).load(url).apply(new RequestOptions().placeholder(getPlaceholder()).error(getPlaceholder())).into(image);
        }
    }

    /**
     * A width above zero fixes the image's width; zero or less keeps the layout's.
     */
    public void overrideWidth(int width) {
        if (width > 0 && image != null) {
            ViewGroup.LayoutParams params = image.getLayoutParams();
            params.width = width;
            image.setLayoutParams(params);
        }
    }

    public void setImageWidth(int width) {
        overrideWidth(width);
    }

    public void enableProgress(boolean show) {
        showProgress = show;
        if (progress != null) {
            progress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void setShowOverlay(boolean show) {
        enableProgress(show);
    }

    /**
     * The share of the title watched, 0 to 100; nothing shows for 0.
     */
    public void updateProgress(int percent) {
        if (progress != null) {
            progress.setProgress(percent);
            progress.setVisibility(showProgress && percent > 0 ? View.VISIBLE : View.GONE);
        }
    }

    public void setProgress(int percent) {
        updateProgress(percent);
    }
}
