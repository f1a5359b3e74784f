/*
 * Clickable label that expands or collapses a linked ExpandableTextView. It swaps its own text and
 * arrow background to match the state that toggle reports.
 */
package com.ixtedex.shudder.common.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtedex.R;

public class ExpandToggle extends AppCompatTextView implements View.OnClickListener {

    private ExpandableTextView expandableTextView;

    public ExpandToggle(Context context, AttributeSet attrs) {

        super(context, attrs);

        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        // setTextView must be called first; otherwise the field is null and a click throws a
        // NullPointerException.
        ExpandableTextView.ExpandState expandState = expandableTextView.toggle();

        if (expandState == ExpandableTextView.ExpandState.EXPANDED) {

            setText(this.getResources().getString(R.string.less));
            setBackgroundResource(R.drawable.expand_toggle_up);
        } else {
            setText(this.getResources().getString(R.string.more));
            setBackgroundResource(R.drawable.expand_toggle_down);
        }
    }

    public void setTextView(ExpandableTextView textView) {
        this.expandableTextView = textView;
        // The link goes both ways, so the text view can show or hide this toggle while it
        // measures.
        textView.setExpandToggle(this);
    }
}
