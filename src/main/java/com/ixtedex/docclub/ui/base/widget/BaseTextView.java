/*
 * Text view that picks its font from the customFont attribute and can parse its layout text as
 * HTML when the htmlText attribute is true.
 */
package com.ixtedex.docclub.ui.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import com.ixtedex.docclub.DocClubApplication;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.util.CustomFontHelper;

import javax.inject.Inject;

public class BaseTextView extends AppCompatTextView {

    @Inject CustomFontHelper customFontHelper;

    public BaseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            DocClubApplication.getApplicationGraph().inject(this);

            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);

            // Falls back to FONT_OPEN_SANS when customFont is unset.
            customFontHelper.selectFont(this, attrArray.getInt(R.styleable.BaseTextView_customFont, CustomFontHelper.FONT_OPEN_SANS));
            // htmlText defaults to false, so the text is shown unchanged unless the layout sets
            // the flag.
            boolean textIsHtml = attrArray.getBoolean(R.styleable.BaseTextView_htmlText, false);

            if (textIsHtml) {
                // Only the text set during construction is parsed: it is flattened to a plain
                // string first, so markup such as "<b>Hi</b>" shows a bold "Hi", while any spans
                // it already had are lost. Later setText calls are not parsed.
                setText(Html.fromHtml(getText().toString()));
            }

            attrArray.recycle();
        }
    }
}
