/*
 * Autocomplete text field that, once the application graph has injected its font helper, applies
 * the font named by the customFont attribute of the BaseTextView styleable.
 */
package com.ixtedex.docclub.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;

import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.util.CustomFontHelper;

import javax.inject.Inject;

public class BaseAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    @Inject CustomFontHelper customFontHelper;

    public BaseAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor preview, injection and font lookup are skipped, so the view keeps
        // its default typeface there.
        if (!isInEditMode()) {
            DocClubApplication.getApplicationGraph().inject(this);

            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);

            // Needs the injection above; the font is FONT_OPEN_SANS when customFont is unset.
            customFontHelper.selectFont(this, attrArray.getInt(R.styleable.BaseTextView_customFont, CustomFontHelper.FONT_OPEN_SANS));

            // The TypedArray has to be recycled after its last read and must not be read again
            // afterwards.
            attrArray.recycle();
        }
    }
}
