/*
 * Base for full-screen overlays shown in a PopupWindow. show builds the window around this view
 * and displays it centred over the given parent. Once the view is attached, a child with id
 * dialog_shade must exist, and tapping it dismisses the window.
 */
package com.ixtedex.shudder.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixtedex.shudder.R;

public abstract class PopupOverlayView extends RelativeLayout implements View.OnClickListener {
    private PopupWindow popupWindow;

    public PopupOverlayView(Context context) {
        super(context);
    }

    public void show(View parent) {
        // Each show builds a new window, replacing the reference used by getPopupWindow and
        // onClick.
        popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_black)));
        popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public PopupWindow getPopupWindow() {
        // Null until show has been called.
        return popupWindow;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Throwing on attach means a subclass layout without the shade fails at once rather than
        // losing its dismiss tap.
        if (findViewById(R.id.dialog_shade) == null) {
            throw new IllegalStateException("You root view must have an id of 'dialog_shade'");
        }

        findViewById(R.id.dialog_shade).setOnClickListener(this);
    }

    /**
     * Valid only after show. Before that, popupWindow is null and this throws
     * NullPointerException.
     */
    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
