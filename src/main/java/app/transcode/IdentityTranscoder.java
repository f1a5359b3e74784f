/*
 * Pass-through transcoder shared as one static instance, which the registry returns when the
 * source type already fits the target.
 */
package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder implements ResourceTranscoder {
  private static final IdentityTranscoder IDENTITY = new IdentityTranscoder();

  @SuppressWarnings("unchecked")
  public static ResourceTranscoder getInstance() {
    return (ResourceTranscoder) IDENTITY;
  }

  @Override
  public Resource transcode( Resource toTranscode,  Options options) {
    return toTranscode;
  }
}
