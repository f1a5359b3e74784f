/*
 * Button that can stop focus from leaving in chosen directions by consuming key presses toward a
 * blocked direction. Presses in allowed directions can be reported to a RestrictedViewFocusLost
 * listener before focus moves. An optional ExpandedNavHandler is told of Up presses while
 * carouselPosition is 0. All directions default to allowed, and both listeners are read on each
 * event, so they can be set or removed at any time.
 */
package com.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.lib.R;
import com.lib.ui.contract.RestrictedViewFocusLost;
import com.lib.utils.KeyEventChecker;

public class RestrictedButton extends AppCompatButton {

    private ExpandedNavHandler expandedNavHandler;
    private boolean canFocusUp;
    private boolean canFocusDown;
    private boolean canFocusLeft;
    private boolean canFocusRight;

    private int carouselPosition = 0;

    private RestrictedViewFocusLost restrictedViewFocusLost;

    public RestrictedButton(Context context) {
        super(context);
    }

    public RestrictedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public RestrictedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Attributes resolve through the theme with defStyleAttr, so a style can set the
        // directions; any direction left unset defaults to true.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.RestrictedButton, defStyleAttr, 0);

        try {
            canFocusLeft = attributes.getBoolean(R.styleable.RestrictedButton_canFocusLeft, true);
            canFocusRight = attributes.getBoolean(R.styleable.RestrictedButton_canFocusRight, true);
            canFocusUp = attributes.getBoolean(R.styleable.RestrictedButton_canFocusUp, true);
            canFocusDown = attributes.getBoolean(R.styleable.RestrictedButton_canFocusDown, true);
        } finally {
            attributes.recycle();
        }

        initRestrictions();
    }

    private void initRestrictions() {
        // The steps run in this order: the Up notification, then the report for allowed
        // directions, then blocking.
        setOnKeyListener((v, keyCode, event) -> {
            if (carouselPosition == 0) {
                if (expandedNavHandler != null) {
                    // Notifying the handler does not consume the event, so the later steps still
                    // run for the same Up press.
                    if (KeyEventChecker.isUp(event)) {
                        expandedNavHandler.goToTopNav();
                    }
                }
            }

            if (restrictedViewFocusLost != null) {
                // && binds tighter than ||, so each direction is tested only against its own flag.
                // Returning false lets the system move focus as usual.
                if (canFocusUp && KeyEventChecker.isUp(event) ||
                        canFocusLeft && KeyEventChecker.isLeft(event) ||
                        canFocusDown && KeyEventChecker.isDown(event) ||
                        canFocusRight && KeyEventChecker.isRight(event)) {
                    restrictedViewFocusLost.onRestrictedViewFocusLost(event);
                    return false;
                }
            }

            // Returning true consumes a blocked press, so focus stays put. Example: with
            // canFocusDown false, a D-pad Down press skips the step above and returns true here.
            // Allowed directions with no listener set reach this line and return false.
            return (!canFocusLeft && KeyEventChecker.isLeft(event)) ||
                    (!canFocusRight && KeyEventChecker.isRight(event)) ||
                    (!canFocusUp && KeyEventChecker.isUp(event)) ||
                    (!canFocusDown && KeyEventChecker.isDown(event));
        });
    }

    public void setRestrictedViewFocusLost(RestrictedViewFocusLost restrictedViewFocusLost) {
        this.restrictedViewFocusLost = restrictedViewFocusLost;
    }

    public void removeRestrictedViewFocusLost() {
        this.restrictedViewFocusLost = null;
    }

    public void setExpandedNavHandler(ExpandedNavHandler expandedNavHandler) {
        this.expandedNavHandler = expandedNavHandler;
    }

    public void removeExpandedNavHandler() {
        this.expandedNavHandler = null;
    }

    public interface ExpandedNavHandler {
        void goToTopNav();
    }
}
