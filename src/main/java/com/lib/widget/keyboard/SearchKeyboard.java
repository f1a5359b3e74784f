/*
 * A Keyboard that only changes the layout it inflates. Keyboard's constructors call getResId()
 * while building, so this override picks the search layout. It has no four-argument constructor.
 */
package com.lib.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import com.lib.R;

public class SearchKeyboard extends Keyboard {
    public SearchKeyboard(Context context) {
        super(context);
    }

    public SearchKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getResId() {
        return R.layout.keyboard_search;
    }
}
