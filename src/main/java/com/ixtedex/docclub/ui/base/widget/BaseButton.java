/*
 * Button whose typeface comes from the customFont attribute of the shared BaseTextView styleable;
 * the font is applied in the constructor right after field injection.
 */
package com.ixtedex.docclub.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.util.CustomFontHelper;

import javax.inject.Inject;

public class BaseButton extends AppCompatButton {

    @Inject CustomFontHelper customFontHelper;

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Preview rendering in the layout editor skips injection and font selection, so the button
        // keeps its stock font.
        if (!isInEditMode()) {

            DocClubApplication.getApplicationGraph().inject(this);

            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);

            // Must follow injection; customFont selects the font, FONT_OPEN_SANS if unset.
            customFontHelper.selectFont(this, attrArray.getInt(R.styleable.BaseTextView_customFont, CustomFontHelper.FONT_OPEN_SANS));

            // Recycling hands the attribute array back to the system, and reading it after this
            // point is an error.
            attrArray.recycle();
        }
    }
}
