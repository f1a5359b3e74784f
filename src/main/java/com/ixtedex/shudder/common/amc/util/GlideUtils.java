/*
 * Loads remote images into ImageViews through Glide, and prefetches images into Glide's cache.
 * Every public load overload goes through the private loadImage, which builds request options from
 * the placeholder, error image, thumbnail factor and filter color. The plain overloads pass
 * THUMBNAIL_PERCENT, which selects cross-fade with center crop. The filter variant passes zero,
 * which enables the placeholder and the color-filter path.
 */
package com.ixtedex.shudder.common.amc.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class GlideUtils {
    public static final String TAG = "GlideUtils";
    /**
     * In loadImage this value acts only as a switch, since it is only compared against zero: any
     * value above zero selects the cross-fade branch.
     */
    public static final float THUMBNAIL_PERCENT = 0.1f;

    public static void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url) {
        loadImage(context, imageView, url, null, null, THUMBNAIL_PERCENT, null);
    }

    public static void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url,
                                 @Nullable @DrawableRes Integer placeholderImage) {
        // The same drawable serves as both placeholder and error image. Because the default factor
        // is positive, only the error image is actually set.
        loadImage(context, imageView, url, placeholderImage, placeholderImage, THUMBNAIL_PERCENT, null);
    }

    public static void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url,
                                 @Nullable @DrawableRes Integer placeholderImage, @Nullable @DrawableRes Integer errorImage) {
        loadImage(context, imageView, url, placeholderImage, errorImage, THUMBNAIL_PERCENT, null);
    }

    public static void loadImageWithFilter(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url,
                                           @Nullable @DrawableRes Integer placeholderImage, @Nullable @DrawableRes Integer errorImage, @Nullable Integer filterColor) {
        // A factor of 0 keeps the placeholder and goes through the filter branch. A non-null color
        // with a non-empty url then gets center crop followed by the color tint.
        loadImage(context, imageView, url, placeholderImage, errorImage, 0f, filterColor);
    }

    private static void loadImage(@NonNull Context context, @NonNull ImageView imageView, @NonNull String url,
                                  @Nullable Integer placeholderImage, @Nullable Integer errorImage, Float thumbnailSizeFactor, @Nullable Integer filterColor) {
        // Any exception while building or starting the request is logged under TAG and not
        // rethrown.
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
            boolean usingThumbnail = false;
            RequestOptions options = new RequestOptions();

            // The placeholder is applied only when the factor is not positive. For example, 0.1
            // skips it and 0 applies it.
            if (placeholderImage != null && !(thumbnailSizeFactor > 0)) {
                options = options.placeholder(placeholderImage);
            }
            if (errorImage != null) {
                options = options.error(errorImage);
            }
            if (thumbnailSizeFactor > 0) {
                usingThumbnail = true;
                requestBuilder.transition(DrawableTransitionOptions.withCrossFade());
                options = options.centerCrop();
            }

            // Cropping runs before the color filter, in the order given to transforms. An empty
            // url or a null color falls back to plain center crop.
            if (!usingThumbnail) {
                if (filterColor != null && !TextUtils.isEmpty(url)) {
                    options = options.transforms(new CenterCrop(), new ColorFilterTransformation(filterColor));
                } else {
                    options = options.centerCrop();
                }
            }

            requestBuilder.apply(options).into(imageView);
        } catch (Exception e) {
            Log.e(TAG, "Glide Error: " + e.getMessage());
        }
    }

    /**
     * Loads into a target whose callback ignores the result, so the request's effect is fetching
     * the image into Glide's caches. Any exception is ignored.
     */
    public static void downloadImage(@NonNull Context context, @NonNull String url) {
        try {
            Glide
                    .with(context)
                    .load(url)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        }
                    });
        } catch (Exception e) {
            // do nothing
        }
    }
}
