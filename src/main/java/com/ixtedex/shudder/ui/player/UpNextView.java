package com.ixtedex.shudder.ui.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The player's "up next" panel, its contents laid out by the player's layout.
 */
public class UpNextView extends FrameLayout {

    public UpNextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
