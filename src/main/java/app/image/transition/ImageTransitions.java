package app.image.transition;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The transitions images are shown with.
 */
public class ImageTransitions {

    /**
     * A cross-fade from the placeholder to the loaded image.
     */
    public static DrawableTransitionOptions defaultTransition() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
