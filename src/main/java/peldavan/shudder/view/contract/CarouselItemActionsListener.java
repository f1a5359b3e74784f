/*
 * Callbacks a carousel item uses to report selection, a settings request and focus changes of its
 * view.
 */
package peldavan.shudder.view.contract;

import android.view.View;

public interface CarouselItemActionsListener {
    void onSelected();

    void onSettings();

    void onItemFocusChanged(View view, boolean hasFocus);
}
