/*
 * Text view that, outside the layout editor, injects a font helper and applies the font chosen by
 * the common_font attribute.
 */
package com.common.android.lib.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.android.lib.LibApplication;
import com.common.android.lib.R;
import com.common.android.lib.util.CommonFontHelper;

import javax.inject.Inject;

public class CommonTextView extends TextView {
    @Inject
    CommonFontHelper commonFontHelper;

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the application graph is skipped, so the view there renders with
        // the default font.
        if (!isInEditMode()) {
            LibApplication.getApplicationGraph().inject(this);
            TypedArray styles = context.obtainStyledAttributes(attrs, R.styleable.CommonTextView);
            // When the attribute is absent, 0 is passed to the font helper.
            commonFontHelper.selectFont(this, styles.getInt(R.styleable.CommonTextView_common_font, 0));
            styles.recycle();
        }
    }
}
