package peldavan.shudder.widget.leanback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import peldavan.shudder.view.contract.navigation.GridScrollHandler;

/**
 * Leanback's horizontal grid with a fast scroll step and a focus position kept across updates.
 */
public class HorizontalGridView extends androidx.leanback.widget.HorizontalGridView implements GridScrollHandler {

    private int fastScrollStep = 1;

    public HorizontalGridView(Context context) {
        super(context);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFastScrollStep(int fastScrollStep) {
        this.fastScrollStep = fastScrollStep;
    }

    /**
     * Selects the position that focus is to come back to after the adapter's next update.
     */
    public void setOldFocusPos(int position) {
        setSelectedPosition(position);
    }

    @Override
    public void fastScrollLeft() {
        FastScroll.scrollBy(this, -fastScrollStep);
    }

    @Override
    public void fastScrollRight() {
        FastScroll.scrollBy(this, fastScrollStep);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return FastScroll.onKeyEvent(this, event, fastScrollStep, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT)
                || super.dispatchKeyEvent(event);
    }
}
