/*
 * Compresses a Bitmap resource into a byte-array resource with a configurable format and quality,
 * JPEG at 100 by default.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

import io.bytes.ByteArrayResource;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder implements ResourceTranscoder {
  private final CompressFormat format;
  private final int quality;

  public BitmapBytesTranscoder() {
    this(CompressFormat.JPEG, 100);
  }

  @Override
  public Resource transcode(Resource resource, Options options) {
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    Bitmap bitmap = (Bitmap) resource.get();
    bitmap.compress(format, quality, os);
    // The source resource is recycled after its bytes are written, so callers must not use it once
    // transcode returns.
    resource.recycle();
    return new ByteArrayResource(os.toByteArray());
  }

  public BitmapBytesTranscoder(CompressFormat format, int quality) {
    this.format = format;
    this.quality = quality;
  }
}
