/*
 * Lets one click through across all instances, then ignores clicks until the main looper runs a
 * queued re-enable task. A static flag is shared by every listener.
 */
package ui.clicks;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class SingleClickListener implements View.OnClickListener  {

  /**
   * Bound to the main looper, so the re-enable always runs on the UI thread.
   */
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  private static final Runnable enableClicksRunnable = () -> enableClicks();

  /**
   * Static, so an accepted click on any listener blocks all others until re-enabled.
   */
  static boolean clickEnabled = true;

  private static void enableClicks() {
    clickEnabled = true;
  }

  public abstract void onSingleClick(View view);

  // Further clicks are ignored until the main looper runs the re-enable runnable.
  @Override
  public final void onClick(View view) {
    if(clickEnabled) {
      clickEnabled = false;
      // Posted before onSingleClick runs, so clicks stay blocked until the current message, this
      // handler included, finishes.
      mainHandler.post(enableClicksRunnable);
      onSingleClick(view);
    }
  }

}
