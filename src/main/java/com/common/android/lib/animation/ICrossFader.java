/*
 * Contract for alpha animations that show or hide views; each operation has one overload that
 * takes an explicit duration and one that leaves the duration to the implementation.
 */
package com.common.android.lib.animation;

import android.view.View;

public interface ICrossFader {

    public void crossFade(View fadeInTarget, View fadeOutTarget);

    public void crossFade(View fadeInTarget, View fadeOutTarget, long duration);

    public void fadeIn(View target);

    public void fadeIn(View target, long duration);

    public void fadeOut(View target);

    public void fadeOut(View target, long duration);
}
