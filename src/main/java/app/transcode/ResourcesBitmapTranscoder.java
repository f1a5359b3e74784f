/*
 * Holds one non-null Resources and hands each incoming Bitmap resource to
 * LazyBitmapDrawableResource, so the drawable is built only when first requested.
 */
package app.transcode;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Preconditions;

/**
 * An {@link ResourceTranscoder} that converts a Bitmap into an Android framework BitmapDrawable.
 */
public class ResourcesBitmapTranscoder implements ResourceTranscoder {
  private final Resources resources;

  public ResourcesBitmapTranscoder( Resources toResources) {
    // A null argument fails here at construction rather than on the first transcode.
    this.resources = Preconditions.checkNotNull(toResources);
  }

  @Override
  public Resource transcode( Resource bitmap,  Options options) {
    return LazyBitmapDrawableResource.obtain(resources, bitmap);
  }
}
