/*
 * Loads a masthead image into an ImageView with Glide and tints it with a color overlay. The
 * string overload picks the color, the int overload waits for the view to be laid out, and
 * loadImage starts the request. When the view still has zero width, a one-shot layout listener
 * calls loadImage once layout has given the view a size.
 */
package com.common.android.lib.util;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import jp.wasabeef.glide.transformations.ColorFilterTransformation;

public class MastHeadImageUtil {

    public static void setMastHeadImage(ImageView mastHeadImageView, String imageUrl, String customBackgroundColor, @DrawableRes int placeholder) {

        // The fallback is computed first and is always six hex digits or the constant, so this
        // parse cannot throw, and the custom color replaces it only if the custom color parses.
        // "000" fails because parseColor accepts only #RRGGBB or #AARRGGBB, so for that value the
        // color taken from the URL wins.
        int backgroundColor = Color.parseColor(String.format("#%s", parseUrlForValidBackgroundColorWhenOmitted(customBackgroundColor, imageUrl)));
        try {
            backgroundColor = Color.parseColor(String.format("#%s", customBackgroundColor));
        } catch (IllegalArgumentException e) {
        }

        setMastHeadImage(mastHeadImageView, imageUrl, backgroundColor, placeholder);
    }

    // Example: https://cdn.example/image_7cf36c.jpg
    // When the background color is "000", the six hex digits just before the three-letter file extension
    // provide the RGB values to use; otherwise the default "73312c3b" is returned
    private static String parseUrlForValidBackgroundColorWhenOmitted(String customBackgroundColor, String imageUrl) {
        // The pattern lets any three characters follow the dot, and substring(length - 10, length
        // - 4) takes the six digits before it: "x_7cf36c.jpg" has 12 characters, so this gives
        // substring(2, 8) = "7cf36c".
        if ("000".equals(customBackgroundColor) && imageUrl != null && imageUrl.matches(".*[0-9a-fA-F]{6}\\....$")) {
            customBackgroundColor = imageUrl.substring(imageUrl.length() - 10, imageUrl.length() - 4);
        } else {
            customBackgroundColor = "73312c3b";
        }
        return customBackgroundColor;
    }

    public static void setMastHeadImage(ImageView mastHeadImageView, String imageUrl, int color, @DrawableRes int placeholder) {
        // Zero width means the view has not been laid out yet, so loading waits for the first
        // global layout pass.
        if (mastHeadImageView.getWidth() != 0) {
            loadImage(mastHeadImageView, imageUrl, color, placeholder);
        } else {
            mastHeadImageView.getViewTreeObserver().addOnGlobalLayoutListener(new MastHeadGlobalListener(mastHeadImageView, imageUrl, color, placeholder));
        }
    }

    private static void loadImage(ImageView mastHeadImageView, String imageUrl, int color, @DrawableRes int placeholder) {
        // Without a URL, no color filter and no error drawable are set, which leaves only the
        // placeholder options.
        if (TextUtils.isEmpty(imageUrl)) {
            Glide.with(mastHeadImageView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(placeholder))
                    .into(mastHeadImageView);
        } else {
            Glide.with(mastHeadImageView.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions()
                            .transforms(new CenterCrop(), new ColorFilterTransformation(color))
                            .placeholder(placeholder)
                            .error(placeholder))
                    .into(mastHeadImageView);
        }
    }

    /**
     * Holds the view and request values until the first layout pass, then loads once and
     * unregisters itself.
     */
    private static class MastHeadGlobalListener implements ViewTreeObserver.OnGlobalLayoutListener {

        private ImageView imageView;
        private String url;
        private int colorOverlay;
        private @DrawableRes
        int placeholder;

        public MastHeadGlobalListener(ImageView imageView, String url, int colorOverlay, @DrawableRes int placeholder) {
            this.imageView = imageView;
            this.url = url;
            this.colorOverlay = colorOverlay;
            this.placeholder = placeholder;
        }

        @SuppressWarnings("deprecation")
        @Override
        public void onGlobalLayout() {
            loadImage(imageView, this.url, this.colorOverlay, this.placeholder);
            // removeOnGlobalLayoutListener exists only from API 16 on; older versions use the
            // deprecated removeGlobalOnLayoutListener.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            } else {
                imageView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        }
    }
}
