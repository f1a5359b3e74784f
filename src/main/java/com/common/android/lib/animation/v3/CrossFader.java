/*
 * Stands in for animation with instant visibility switches: fading in sets VISIBLE, fading out
 * sets GONE, and the timed variants ignore the duration and call the untimed ones.
 */
package com.common.android.lib.animation.v3;

import android.view.View;

import com.common.android.lib.animation.ICrossFader;

public class CrossFader implements ICrossFader
{
    @Override
    public void fadeIn (View view)
    {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void fadeOut (View view)
    {
        // GONE rather than INVISIBLE also releases the view's space in layout.
        view.setVisibility(View.GONE);
    }

    @Override
    public void crossFade (View inView, View outView)
    {
        fadeIn(inView);
        fadeOut(outView);
    }

    @Override
    public void crossFade (View inView, View outView, long duration)
    {
    }

    @Override
    public void fadeIn (View view, long duration)
    {
        fadeIn(view);
    }

    @Override
    public void fadeOut (View view, long duration)
    {
        fadeOut(view);
    }
}
