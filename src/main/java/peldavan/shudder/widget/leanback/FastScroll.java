package peldavan.shudder.widget.leanback;

import android.view.KeyEvent;

import androidx.leanback.widget.BaseGridView;

/**
 * Fast scrolling of the grid views: while a direction key is held, each repeat moves the
 * selection by the grid's step instead of one item.
 */
final class FastScroll {

    private FastScroll() {
    }

    /**
     * @return true when the repeat was handled by a step.
     */
    static boolean onKeyEvent(BaseGridView gridView, KeyEvent event, int step, int backKey, int forwardKey) {
        if (step <= 1 || event.getAction() != KeyEvent.ACTION_DOWN || event.getRepeatCount() == 0
                || gridView.getAdapter() == null) {
            return false;
        }
        int direction = event.getKeyCode() == forwardKey ? 1 : event.getKeyCode() == backKey ? -1 : 0;
        if (direction == 0) {
            return false;
        }
        scrollBy(gridView, direction * step);
        return true;
    }

    /**
     * Moves the selection by delta items, kept within the adapter's items.
     */
    static void scrollBy(BaseGridView gridView, int delta) {
        if (gridView.getAdapter() == null) {
            return;
        }
        int last = gridView.getAdapter().getItemCount() - 1;
        gridView.setSelectedPositionSmooth(Math.max(0, Math.min(last, gridView.getSelectedPosition() + delta)));
    }
}
