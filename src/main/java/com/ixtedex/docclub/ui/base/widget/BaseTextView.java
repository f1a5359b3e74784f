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
        // Nothing runs in the layout editor preview, so customFontHelper stays null there.
        if (!isInEditMode()) {
            DocClubApplication.getApplicationGraph().inject(this);

            TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTextView);

            // Falls back to 4 when index 0 is unset.
            customFontHelper.selectFont(this, attrArray.getInt(0, 4));
            boolean textIsHtml = attrArray.getBoolean(1, false);

            if (textIsHtml) {
                // Parsed once here; toString() drops existing spans, and text set later is shown
                // unparsed.
                setText(Html.fromHtml(getText().toString()));
            }

            attrArray.recycle();
        }
    }
}
