/*
 * Drops clicks that arrive within 500 ms of the last accepted one, tracked separately for each
 * listener instance.
 */
package app.deeplink;

import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {

  private long lastClickTime = 0;

  public abstract void onThrottledClick(View view);

  @Override
  public void onClick(View view) {
    long now = System.currentTimeMillis();

    // Measured from the last accepted click: clicks at t, t+300 and t+600 ms fire the first and
    // third.
    if (now - lastClickTime > 500) {
      lastClickTime = now;
      onThrottledClick(view);
    }
  }
}
