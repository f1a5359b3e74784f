/*
 * Displays itself full screen in a focusable PopupWindow over a translucent black backdrop, and
 * dismisses that window when its child with id dialog_shade is clicked. show() must come before
 * any click, since onClick uses the window that show() creates.
 */
package com.ixtedex.docclub.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixtedex.docclub.R;

public class PoppedRelativeLayout extends RelativeLayout implements View.OnClickListener {

    private PopupWindow window;

    public PoppedRelativeLayout(Context context) {
        super(context);
    }

    public void show(View parent) {
        // Each call builds a new window and replaces the stored reference.
        window = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setOutsideTouchable(true);
        window.setFocusable(true);
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.three_quarter_translucent_black)));
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs when the popup attaches this view. The layout must contain a dialog_shade view, or
        // attaching throws IllegalStateException.
        View view = findViewById(R.id.dialog_shade);
        if (view == null) {
            throw new IllegalStateException("You root view must have an id of 'dialog_shade'");
        } else {
            findViewById(R.id.dialog_shade).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        window.dismiss();
    }

    /**
     * Null until show() has been called.
     */
    public PopupWindow getPopupWindow() {
        return window;
    }
}
