/*
 * Callback that receives the navigation key event reported by RestrictedButton and
 * RestrictedConstraintLayout.
 */
package com.lib.ui.contract;

import android.view.KeyEvent;

public interface RestrictedViewFocusLost {
    void onRestrictedViewFocusLost(KeyEvent event);
}
