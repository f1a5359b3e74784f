/*
 * Plain LinearLayout subclass with only the three standard view constructors and no behaviour of
 * its own, usable as a named type in layouts.
 */
package peldavan.shudder.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MenuLayout extends LinearLayout {
    public MenuLayout(Context context) {
        super(context);
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
