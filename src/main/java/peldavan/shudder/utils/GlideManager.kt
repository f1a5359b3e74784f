/*
 * Wraps Glide image loading. Every loadImage overload funnels into the five-parameter one, which
 * hides the view on a null URL, picks a fit mode from the view's scale type, adds an optional
 * placeholder and transformations, and always cross-fades. loadBitmapImage fires a bitmap request
 * that reports only through its listener. TransformationBuilder collects transformations for
 * either loader.
 */
package peldavan.shudder.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.CropTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import timber.log.Timber

object GlideManager {
  @JvmStatic
  fun loadImage(imageView: ImageView, url: String?) =
    loadImage(imageView, url, null, null, null)

  @JvmStatic
  fun loadImage(imageView: ImageView, url: String?, placeholder: Drawable?) =
    loadImage(imageView, url, placeholder, null, null)

  @JvmStatic
  fun loadImage(imageView: ImageView, url: String?, listener: RequestListener<Drawable>?) =
    loadImage(imageView, url, null, null, listener)

  @JvmStatic
  fun loadImage(imageView: ImageView, url: String?, transformations: List<BitmapTransformation>?) =
    loadImage(imageView, url, null, transformations, null)

  @JvmStatic
  fun loadImage(
    imageView: ImageView,
    url: String?,
    placeholder: Drawable? = null,
    transformations: List<BitmapTransformation>? = null,
    listener: RequestListener<Drawable>? = null,
  ) {
    // A null URL hides the view but keeps its layout space; an empty or blank string still goes to
    // Glide.
    if (url == null) {
      imageView.visibility = View.INVISIBLE
      return
    }

    // Visibility is set back because an earlier null-URL call may have hidden this same view.
    imageView.visibility = View.VISIBLE
    var options = RequestOptions()
      .error(android.R.color.black)

    val scaleType = imageView.scaleType

    // Only FIT_CENTER and CENTER_INSIDE are mirrored; every other scale type, FIT_XY included,
    // gets centerCrop.
    options = when (scaleType) {
      ImageView.ScaleType.FIT_CENTER -> options.fitCenter()
      ImageView.ScaleType.CENTER_INSIDE -> options.centerInside()
      else -> options.centerCrop()
    }

    if (placeholder != null) {
      options = options.placeholder(placeholder)
    }
    // Empty lists are skipped because MultiTransformation rejects an empty collection.
    if (transformations != null && transformations.isNotEmpty()) {
      options = options.transforms(MultiTransformation(transformations))
    }

    Timber.d("Load url: %s", url)

    // The URL is trimmed, so surrounding whitespace doesn't alter the request; failed loads show
    // black.
    Glide
      .with(imageView).load(url.trim())
      .listener(listener)
      .transition(DrawableTransitionOptions.with(DrawableAlwaysCrossFadeFactory()))
      .apply(options)
      .into(imageView)
  }

  @SuppressLint("CheckResult")
  @JvmStatic
  fun loadBitmapImage(
    context: Context,
    url: String? = null,
    transformations: List<BitmapTransformation>? = null,
    listener: RequestListener<Bitmap>? = null,
  ) {
    Timber.d("loadBitmapImage url: $url")
    // Unlike loadImage, an empty URL is also ignored, silently, with no listener callback.
    if (url.isNullOrEmpty()) {
      return
    }

    var options = RequestOptions()

    if (transformations != null && transformations.isNotEmpty()) {
      options = options.transform(MultiTransformation(transformations))
    }

    // submit() runs without a target and its future is discarded (hence the lint suppression), so
    // the listener is the only way to receive the bitmap.
    Glide.with(context)
      .asBitmap()
      .load(url.trim())
      .apply(options)
      .listener(listener)
      .submit()
  }

  /**
   * Instances come only from get(); each add appends in call order, which is the order
   * MultiTransformation applies them.
   */
  class TransformationBuilder private constructor() {
    private val transformations = ArrayList<BitmapTransformation>()

    fun addTransformation(transformation: BitmapTransformation): TransformationBuilder {
      transformations.add(transformation)
      return this
    }

    fun addCropTransformation(width: Int, height: Int): TransformationBuilder {
      transformations.add(CropTransformation(width, height, CropTransformation.CropType.CENTER))
      return this
    }

    fun addRoundedCornersTransformation(cornerRadius: Int): TransformationBuilder {
      transformations.add(RoundedCornersTransformation(cornerRadius, 0))
      return this
    }

    fun addBlurTransformation(blurRadius: Int): TransformationBuilder {
      transformations.add(BlurTransformation(blurRadius))
      return this
    }

    fun addColorFilterTransformation(color: Int): TransformationBuilder {
      transformations.add(ColorFilterTransformation(color))
      return this
    }

    @SuppressLint("CheckResult")
    fun buildList(): List<BitmapTransformation> {
      // Returns the builder's live list, so later adds on the same builder also change this
      // result.
      return transformations
    }

    companion object {
      @JvmStatic
      fun get(): TransformationBuilder {
        return TransformationBuilder()
      }
    }
  }

  /**
   * Hands out one shared transition for every load regardless of data source, so images fade in
   * even when served from memory cache.
   */
  private class DrawableAlwaysCrossFadeFactory : TransitionFactory<Drawable> {
    private val resourceTransition: DrawableCrossFadeTransition

    override fun build(dataSource: DataSource, isFirstResource: Boolean): Transition<Drawable> {
      return resourceTransition
    }

    companion object {
      private const val ANIMATION_TIME = 300
    }

    /**
     * The transition lasts 300 ms with cross-fade enabled, so a placeholder fades out while the
     * image fades in.
     */
    init {
      resourceTransition = DrawableCrossFadeTransition(ANIMATION_TIME, true)
    }
  }
}
