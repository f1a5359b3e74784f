/*
 * Decides once, at construction, whether the display has a software navigation bar, by comparing
 * the full display size with the size left to the app. It then switches the decor view's system UI
 * flags to hide or show the bars. setSystemUiListener lets the caller hear these visibility
 * changes.
 */
package com.common.android.lib.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;

import javax.inject.Inject;

/**
 * Hides and shows the system bars of the player's activity. hasSoftNavigation tells whether the
 * screen shows a navigation bar; getNavigationBarDirection is 0 when that bar is at the bottom,
 * 1 when it is on the right.
 */
public class SoftNavigationVisibilityManager {
    private static final int IMMERSIVE_FLAGS = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_FULLSCREEN;

    public final boolean hasSoftNavigation;
    private final Activity activity;
    private final Integer navigationBarDirection;

    @Inject
    public SoftNavigationVisibilityManager(Activity activity) {
        this.activity = activity;
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        Point appSize = new Point();
        display.getRealSize(realSize);
        display.getSize(appSize);
        // The bar takes space from the app area. For example, a real size of 1080x1920 and an app
        // size of 1080x1794 differ in height, so a bar exists.
        hasSoftNavigation = realSize.x > appSize.x || realSize.y > appSize.y;
        // Only a narrower app width means a side bar. With equal widths, as in the example above,
        // the direction is 0 (bottom).
        navigationBarDirection = realSize.x > appSize.x ? 1 : 0;
    }

    public Integer getNavigationBarDirection() {
        return navigationBarDirection;
    }

    public void setSystemUiListener(View.OnSystemUiVisibilityChangeListener listener) {
        activity.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(listener);
    }

    public void hideSystemUI() {
        // Hides both bars while content is laid out behind them, so the layout does not jump.
        activity.getWindow().getDecorView().setSystemUiVisibility(IMMERSIVE_FLAGS);
    }

    public void showSystemUI() {
        // Keeps the same layout flags as hideSystemUI, so content stays laid out full screen and
        // does not shift when the bars reappear.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
}
