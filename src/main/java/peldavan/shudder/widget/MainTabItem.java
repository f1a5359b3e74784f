/*
 * Main-screen tab that keeps the focus and activation behaviour of its base but swaps in Open Sans
 * fonts: the regular role uses semi-bold, the semi-bold role uses bold, and the bold role uses
 * extra bold.
 */
package peldavan.shudder.widget;

import peldavan.shudder.R;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TabItem for main screen
 */

public class MainTabItem extends MainTabItemBase {

    public MainTabItem(Context context) {
        super(context);
    }

    public MainTabItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainTabItem(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /**
     * Called from the base constructors, so super.init() must run to create the listener list and
     * the focus hook.
     */
    @Override
    protected void init() {
        super.init();
        setElegantTextHeight(true);
    }

    @Override
    public int getBoldFont() {
        return R.font.open_sans_extra_bold;
    }

    @Override
    public int getRegularFont() {
        return R.font.open_sans_semi_bold;
    }

    @Override
    public int getSemiBoldFont() {
        return R.font.open_sans_bold;
    }
}
