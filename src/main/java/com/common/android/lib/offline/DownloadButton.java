/*
 * A progress button that keeps its own single click listener instead of handing it to the
 * superclass, so performClick fires only that stored listener. It also builds actions, routed
 * through Operators.mainThread, that change the pinned state and redraw.
 */
package com.common.android.lib.offline;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;

import com.common.android.lib.rxjava.Operators;
import com.f2prateek.progressbutton.ProgressButton;

import rx.functions.Action0;

public class DownloadButton extends ProgressButton {

    private OnClickListener onClickListener;

    public DownloadButton(Context context) {
        super(context);
    }

    public DownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DownloadButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Forces the view clickable so taps reach performClick. The listener is kept in this class's
     * field and is not passed to super.
     */
    @Override public void setOnClickListener(OnClickListener l) {
        if (!isClickable()) {
            setClickable(true);
        }
        onClickListener = l;
    }

    /**
     * With no listener set, this returns false and plays no sound. Otherwise it plays the click
     * sound before notifying the listener.
     */
    @Override public boolean performClick() {
        boolean handled = false;
        if (onClickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            onClickListener.onClick(this);
            handled = true;
        }
        return handled;
    }

    /**
     * Unpinning also resets progress to 0, so a stale partial ring is not drawn. The invalidate
     * call forces a redraw after both changes.
     */
    public Action0 setPinnedAction(final boolean pinned) {
        return Operators.mainThread(new Action0() {
            @Override public void call() {
                DownloadButton.this.setPinned(pinned);
                if (!pinned) {
                    DownloadButton.this.setProgress(0);
                }
                DownloadButton.this.invalidate();
            }
        });
    }
}
