/*
 * Reports screen size through the injected Application's WindowManager, converts between pixels
 * and density-independent pixels, and classifies devices by performance. The performance checks
 * are static and need no instance. A device counts as high-performance when it is not flagged
 * low-RAM, has at least four processors and has a memory class of at least 128 MB.
 */
package com.ixtedex.shudder.common.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DeviceUtils {

  private WindowManager mWindowManager;

  @Inject
  public DeviceUtils(Application context) {

    mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

  }

  public int getScreenWidth() {
    return getScreenSize().x;
  }

  public int getScreenHeight() {
    return getScreenSize().y;
  }

  public Point getScreenSize() {
    Display display = mWindowManager.getDefaultDisplay();
    Point size = new Point();
    // Display.getSize reports the app's usable area, which may exclude always-visible system
    // decorations, rather than the physical panel.
    display.getSize(size);
    return size;
  }

  public static float pxToDp(Context context, float px) {
    // 160 dpi is the baseline density, so at 480 dpi the factor is 3 and 300 px becomes 100 dp.
    return px / (context.getResources().getDisplayMetrics().densityDpi / 160f);
  }

  public static float dpToPx(Context context, float dp) {
    return dp * (context.getResources().getDisplayMetrics().densityDpi / 160f);
  }

  public static boolean isDeviceHighPerformance(Context context) {
    final ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    return !isLowRamDevice(activityManager) && availableProcessors() >= 4 && activityManager.getMemoryClass() >= 128;
  }

  public static boolean isDeviceLowPerformance(Context context) {
    return !isDeviceHighPerformance(context);
  }

  public static boolean isLowRamDevice(Context context) {
    return isLowRamDevice((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
  }

  public static boolean isLowRamDevice(ActivityManager activityManager) {
    // ActivityManager.isLowRamDevice exists only from API 19, so older devices are never treated
    // as low-RAM.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && activityManager.isLowRamDevice();
  }

  public static int availableProcessors() {
    return Runtime.getRuntime().availableProcessors();
  }

}
