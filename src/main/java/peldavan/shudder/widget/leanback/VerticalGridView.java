package peldavan.shudder.widget.leanback;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

/**
 * Leanback's vertical grid with a fast scroll step, and the column count it was given.
 */
public class VerticalGridView extends androidx.leanback.widget.VerticalGridView {

    private int fastScrollStep = 1;
    /**
     * Set by setNumColumns, which leanback also calls from the constructor with the XML value.
     */
    private int numColumns;

    public VerticalGridView(Context context) {
        super(context);
    }

    public VerticalGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFastScrollStep(int fastScrollStep) {
        this.fastScrollStep = fastScrollStep;
    }

    @Override
    public void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        super.setNumColumns(numColumns);
    }

    public int getNumColumns() {
        return numColumns;
    }

    /**
     * Selects the position that focus is to come back to after the adapter's next update.
     */
    public void setOldFocusPos(int position) {
        setSelectedPosition(position);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return FastScroll.onKeyEvent(this, event, fastScrollStep, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN)
                || super.dispatchKeyEvent(event);
    }
}
