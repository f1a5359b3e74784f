package app.transcode;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for converting an intermediate resource from one type to another. For example, one implementation would
 * extract an inner {@code Bitmap} from a {@link android.graphics.drawable.BitmapDrawable}.
 */

public interface ResourceTranscoder {
  /**
   * Converts toTranscode; an implementation may recycle the input, so callers should not reuse it
   * afterwards.
   */
  Resource transcode( Resource toTranscode,  Options options);
}
