/*
 * Text view that underlines all of its text: setText wraps any text, with null treated as empty,
 * in one UnderlineSpan over its full length and always stores it as SPANNABLE, whatever buffer
 * type was requested.
 */
package com.common.android.lib.amc.ui.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.common.android.lib.amc.ui.base.widget.BaseTextView;

public class UnderlinedTextView extends BaseTextView {

  public UnderlinedTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setText(CharSequence text, BufferType type) {
    SpannableString content = new SpannableString(text == null ? "" : text);
    content.setSpan(new UnderlineSpan(), 0, content.length(), 0);

    super.setText(content, TextView.BufferType.SPANNABLE);
  }
}
