/*
 * Passes a click on to debouncedOnClick only if more than 500 ms have passed since the last click
 * that was passed on. Rejected clicks do not restart the timer.
 */
package com.ixtedex.shudder.common.util;

import android.view.View;

public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private long lastClickTime = 0;

    @Override
    public void onClick(View view) {
        long thisClickTime = System.currentTimeMillis();

        if (thisClickTime - lastClickTime > 500) {
            lastClickTime = thisClickTime;
            debouncedOnClick(view);
        }
    }

    public abstract void debouncedOnClick(View view);
}
