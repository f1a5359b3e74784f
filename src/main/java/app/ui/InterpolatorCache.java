/*
 * Lazily loads two platform interpolators into static fields on first request and returns the
 * cached instance afterwards; the context from the first call is the only one used to load each.
 */
package app.ui;

import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public class InterpolatorCache {
    private static Interpolator linearOutSlowIn;
    private static Interpolator fastOutSlowIn;

    private InterpolatorCache() {
    }

    public static Interpolator getFastOutSlowIn(Context context) {
        if (fastOutSlowIn == null) {
            fastOutSlowIn = AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in);
        }

        return fastOutSlowIn;
    }

    public static Interpolator getLinearOutSlowIn(Context context) {
        if (linearOutSlowIn == null) {
            linearOutSlowIn = AnimationUtils.loadInterpolator(context, android.R.interpolator.linear_out_slow_in);
        }

        return linearOutSlowIn;
    }

}
