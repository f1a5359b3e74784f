/*
 * Shows an on/off toggle on an ImageView by adding or removing a custom drawable state, so a
 * state-list drawable can change image while active. setupToggle installs a click handler that
 * calls toggle. toggle flips the state and then tells the listener which way it went, while
 * toggleActive changes the state without calling the listener.
 */
package com.ixtedex.shudder.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.ixtedex.R;

import org.apache.commons.lang3.ArrayUtils;

public class DFImageView extends ImageView {

    public interface ToggleListener {
        void onSetActiveClick();
        void onSetDefaultClick();
    }
    private boolean active;

    private ToggleListener toggleListener;

    private static final int STATE_ACTIVE = R.attr.state_active;

    public DFImageView(Context context) {
        super(context);
    }

    public DFImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must be called before toggle, which calls the listener without a null check.
     */
    public void setupToggle(ToggleListener toggleListener) {
        this.toggleListener = toggleListener;
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                toggle();
            }
        });
    }

    /*
     *  Set the active/default state without triggering the tracking code
     */
    public void toggleActive(boolean active) {
        // Only a real change touches the drawable state, so repeated calls with the same value
        // never add the state twice.
        if(active && !this.active) addState(this, STATE_ACTIVE);
        else if(!active && this.active) removeState(this, STATE_ACTIVE);

        this.active = active;
    }

    /*
     *  Changes the active/default state and triggers the tracking code
     */
    public void toggle() {
        boolean buttonActive = active;
        toggleActive(!active);

        if(buttonActive) {
            toggleListener.onSetDefaultClick();
        } else {
            toggleListener.onSetActiveClick();
        }
    }

    /**
     * Appends state to the view's current drawable state and applies it with merge set to false,
     * so the new array replaces the image state; for example, {pressed} becomes {pressed,
     * STATE_ACTIVE}.
     */
    public static void addState(ImageView imageView, int state) {
        imageView.setImageState(ArrayUtils.addAll(imageView.getDrawableState(), state), false);
    }

    public static void removeState(ImageView imageView, int state) {
        imageView.setImageState(ArrayUtils.removeElement(imageView.getDrawableState(), state), false);
    }
}
