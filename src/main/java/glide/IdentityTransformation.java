/*
 * Singleton Glide transformation that returns each resource unchanged and adds nothing to the disk
 * cache key, so applying it alters no image and changes no cache key.
 */
package glide;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import org.jetbrains.annotations.NotNull;

public final class IdentityTransformation implements Transformation<Object> {
    private static final Transformation<Object> instance = new IdentityTransformation();

    private IdentityTransformation() {}

    public static IdentityTransformation getInstance() {
        // The cast holds because the single instance is constructed here as an
        // IdentityTransformation.
        return (IdentityTransformation) instance;
    }

    @Override
    public void updateDiskCacheKey(@NotNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NotNull
    @Override
    public Resource<Object> transform(@NotNull Context context, @NotNull Resource<Object> resource,
                                      int outWidth, int outHeight) {
        // The output size is ignored and the same resource object is handed back.
        return resource;
    }
}
