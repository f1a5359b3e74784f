package app.image.options;

import com.bumptech.glide.request.BaseRequestOptions;

/**
 * Glide request options whose chained calls keep this type, plus the app's default transform.
 */
public class GlideRequestOptions extends BaseRequestOptions<GlideRequestOptions> {

    /**
     * Images fill their view and are cropped to it.
     */
    public GlideRequestOptions applyDefaultTransform() {
        return centerCrop();
    }
}
