/*
 * Reports screen size in pixels and converts dp to pixels. The WindowManager comes from the
 * injected Application. getWidth and getHeight each query the default display again, so they
 * return the current size rather than one cached at construction.
 */
package app.deeplink;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import javax.inject.Inject;

public class DisplayHelper {
    private final WindowManager mWindowManager;

    @Inject
    public DisplayHelper(Application mContext) {
        mWindowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public static int dpToPx(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // densityDpi / 160 is the scale factor. At 480 dpi, 10 dp gives 10 × 3 = 30 px, and the
        // int cast truncates any fraction.
        return (int) ((dp * (displayMetrics.densityDpi / 160f)));
    }

    public int getHeight() {
        return getScreenSize().y;
    }

    public Point getScreenSize() {
        Display display = mWindowManager.getDefaultDisplay();
        Point size = new Point();
        // getSize fills the passed Point in place.
        display.getSize(size);
        return size;
    }

    public int getWidth() {
        return getScreenSize().x;
    }
}
