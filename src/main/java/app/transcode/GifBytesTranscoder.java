/*
 * Extracts the encoded GIF data held by a GifDrawable and returns it as a byte-array resource;
 * unlike the bitmap path, the input resource is not recycled here.
 */
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

import io.bytes.ByteArrayResource;

import java.nio.ByteBuffer;

public class GifBytesTranscoder implements ResourceTranscoder {
  @Override
  public Resource transcode(Resource toTranscode, Options options) {
    GifDrawable gifData = (GifDrawable) toTranscode.get();
    ByteBuffer byteBuffer = gifData.getBuffer();

    return new ByteArrayResource(ByteBufferUtil.toBytes(byteBuffer));
  }
}
