/*
 * Binding helpers that load remote images into ImageViews through GlideManager, each overload
 * choosing its own chain of transformations. The chain is built with
 * GlideManager.TransformationBuilder from a crop to the view's measured size, rounded corners,
 * blur and a translucent tint, then handed to GlideManager.loadImage. The boolean overloads only
 * route to the plain or blurred load. blurView instead loads a Bitmap with just a tint and blurs
 * it itself in a Glide listener through ImageUtils.blurView.
 */
package peldavan.shudder.view.databinding;

import peldavan.shudder.R;
import peldavan.shudder.utils.GlideManager;
import peldavan.shudder.utils.ImageUtils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import jp.wasabeef.glide.transformations.BitmapTransformation;

import timber.log.Timber;

public class ImageViewAdapter {
    public static void bindSrcUrl(ImageView imageView, String url) {
        GlideManager.loadImage(imageView, url);
    }

    public static void bindSrcUrl(ImageView imageView, String url, Drawable drawable) {
        GlideManager.loadImage(imageView, url, drawable);
    }

    /**
     * A float radius means rounded corners, while the int overload below blurs instead, so the
     * argument's type picks the effect; the radius is truncated, e.g. 8.9f gives 8.
     */
    public static void bindSrcUrl(final ImageView imageView, String url, float radius) {
        // The crop uses the view's measured size at call time; before the first measure pass both
        // values are 0.
        List<BitmapTransformation> transformations = GlideManager.TransformationBuilder.get()
                .addCropTransformation(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                .addRoundedCornersTransformation((int) radius)
                .buildList();

        GlideManager.loadImage(imageView, url, transformations);
    }

    /**
     * Blurred, darkened variant: crop, blur by radius, then the blackTranslucent35 tint, with no
     * rounded corners.
     */
    static public void bindSrcUrl(final ImageView imageView, String url, int radius) {
        List<BitmapTransformation> transformations = GlideManager.TransformationBuilder.get()
                .addCropTransformation(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                .addBlurTransformation(radius)
                .addColorFilterTransformation(imageView.getResources().getColor(R.color.blackTranslucent35))
                .buildList();

        GlideManager.loadImage(imageView, url, transformations);
    }

    /**
     * true routes to the int overload (blur plus dark tint); false loads with no transformations
     * and ignores radius.
     */
    public static void bindSrcUrl(final ImageView imageView, String url, boolean blur, int radius) {
        if (blur) {
            bindSrcUrl(imageView, url, radius);
        } else {
            bindSrcUrl(imageView, url);
        }
    }

    /**
     * Bound only when all three attributes are set; both radii are truncated to int and a light
     * whiteTranslucent20 tint replaces the dark one.
     */
    @BindingAdapter(value = {"videoPhoto", "cornerRadius", "blurRadius"})
    public static void bindSrcUrl(final ImageView imageView, String url, float cornerRadius, float blurRadius) {
        List<BitmapTransformation> transformations = GlideManager.TransformationBuilder.get()
                .addCropTransformation(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                .addRoundedCornersTransformation((int) cornerRadius)
                .addBlurTransformation((int) blurRadius)
                .addColorFilterTransformation(imageView.getResources().getColor(R.color.whiteTranslucent20))
                .buildList();

        GlideManager.loadImage(imageView, url, transformations);
    }

    /**
     * Same chain as the videoPhoto adapter under separate attribute names so the two don't clash,
     * plus a placeholder drawable passed to the loader.
     */
    @BindingAdapter(value = {"recommendedPhoto", "ccornerRadius", "bblurRadius", "placeholder"})
    public static void bindSrcUrl(final ImageView imageView, String url, float ccornerRadius, float bblurRadius, Drawable placeholder) {
        List<BitmapTransformation> transformations = GlideManager.TransformationBuilder.get()
                .addCropTransformation(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                .addRoundedCornersTransformation((int) ccornerRadius)
                .addBlurTransformation((int) bblurRadius)
                .addColorFilterTransformation(imageView.getResources().getColor(R.color.whiteTranslucent20))
                .buildList();

        GlideManager.loadImage(imageView, url, placeholder, transformations, null);
    }

    @BindingAdapter(value = {"blurUrl", "blurShow", "blurRadius"}, requireAll = true)
    public static void blurView(final ImageView imageView,
                                  String url,
                                  boolean show,
                                  float blurRadius) {
        // With show false the image loads untransformed, so one binding toggles between a plain
        // and a blurred image.
        if (!show) {
            bindSrcUrl(imageView, url);
            return;
        }

        // Only the tint runs inside Glide; the blur is applied afterwards to the delivered Bitmap.
        List<BitmapTransformation> transformations = GlideManager.TransformationBuilder.get()
                .addColorFilterTransformation(imageView.getResources().getColor(R.color.blackTranslucent35))
                .buildList();

        GlideManager.loadBitmapImage(imageView.getContext(), url, transformations, new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                Timber.d(e, "onLoadFailed");
                // Returning false lets Glide carry on with its normal failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                Timber.d("onResourceReady DataSource = %s", dataSource);

                // Blurs into imageView using the float radius captured from the binding call.
                ImageUtils.blurView(imageView, resource, blurRadius);

                // false leaves delivering the resource to the target to Glide as usual.
                return false;
            }
        });
    }
}
