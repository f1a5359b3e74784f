/*
 * Routes a Drawable resource to one of two delegate transcoders based on its concrete type. A
 * BitmapDrawable has its Bitmap wrapped in a pooled BitmapResource for the bitmap delegate. A
 * GifDrawable resource goes to the GIF delegate unchanged, and any other Drawable yields null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableTranscoder implements ResourceTranscoder {
  private final BitmapPool bitmapPool;
  private final ResourceTranscoder bitmapTranscoder;
  private final ResourceTranscoder gifTranscoder;

  public DrawableTranscoder(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder,
      ResourceTranscoder gifTranscoder) {
    this.bitmapPool = bitmapPool;
    this.bitmapTranscoder = bitmapTranscoder;
    this.gifTranscoder = gifTranscoder;
  }

  @Override
  public Resource transcode(Resource toTranscode, Options options) {
    Drawable drawable = (Drawable) toTranscode.get();

    if (drawable instanceof BitmapDrawable) {
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      // Recycling this new wrapper hands the Bitmap to bitmapPool, not the original drawable
      // resource.
      return bitmapTranscoder.transcode(BitmapResource.obtain(bitmap, bitmapPool), options);
    } else if (drawable instanceof GifDrawable) {
      return gifTranscoder.transcode(unwrap(toTranscode), options);
    } else {
      // We were unable to unwrap the drawable into a resource, so it was something custom. If it's not
      // bytes, we can't support it and we need to return null.
      return null;
    }
  }

  /**
   * Only a cast; the same resource object is returned.
   */
  private static Resource unwrap(Resource toUnwrap) {
    return (Resource) toUnwrap;
  }
}
