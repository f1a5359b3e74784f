/*
 * Starts Glide image loads into an ImageView, choosing the placeholder, error image and transform
 * from the arguments. Both public entry points pass into one private method, which picks a branch
 * from the thumbnail multiplier. Any exception raised while building or starting the request is
 * logged instead of thrown.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.image.options.GlideRequestOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.image.transition.ImageTransitions;

public class ImageLoader {

    public static final String LOG_TAG = "g";

    public static void loadImage(Context context, ImageView imageView, String url, Integer defaultImage) {
        // A multiplier of 0.1 selects the default transform and transition and skips the
        // placeholder, so defaultImage serves only as the error image.
        loadImageInternal(context, imageView, url, defaultImage, defaultImage, 0.1f, null);
    }

    /**
     * thumbnailMultiplier is unboxed in comparisons, so it must not be null; its value only
     * selects a branch.
     */
    private static void loadImageInternal(Context context, ImageView imageView, String url, Integer fallbackResource, Integer error, Float thumbnailMultiplier, Integer cornerRadiusDp) {
        try {
            RequestBuilder requestBuilder = Glide
                    .with(context)
                    .load(url);

            GlideRequestOptions requestOptions = new GlideRequestOptions();

            if (fallbackResource != null && !(thumbnailMultiplier > 0.f)) {
                requestOptions = requestOptions.placeholder(fallbackResource);
            }

            if (error != null) {
                requestOptions = requestOptions.error(error);
            }

            GlideRequestOptions appliedOptions;
            if (thumbnailMultiplier > 0.f) {
                appliedOptions = requestOptions.applyDefaultTransform();
                requestBuilder.transition(ImageTransitions.defaultTransition());
            } else if (cornerRadiusDp != null && !TextUtils.isEmpty(url)) {
                // Converts dp to pixels using the screen density: 8 dp at density 2.75 gives 22
                // pixels.
                int cornerRadiusPx = Math.round(cornerRadiusDp * context.getResources().getDisplayMetrics().density);
                appliedOptions = requestOptions.transform(new CenterCrop(), new RoundedCorners(cornerRadiusPx));
            } else {
                appliedOptions = requestOptions.applyDefaultTransform();
            }

            requestBuilder
                    .apply(appliedOptions)
                    .into(imageView);

        } catch (Exception ex) {
            Log.e(LOG_TAG, "Glide Error: " + ex.getMessage());
        }
    }

    public static void loadImageWithOptions(Context context, ImageView imageView, String url, Integer defaultImage, Integer error, Integer cornerRadiusDp) {
        // A multiplier of 0 enables the placeholder and the rounded-corner branch.
        loadImageInternal(context, imageView, url, defaultImage, error, 0.f, cornerRadiusDp);
    }
}
