/*
 * A SpannableStringBuilder whose chained append overloads add text and attach each given span over
 * just that text. Spans use a flag that defaults to SPAN_EXCLUSIVE_EXCLUSIVE and can be changed
 * with setFlag. findAndSpan spans every match of a string already in the builder, and the static
 * spanText helpers build one-off SpannableStrings.
 */
package com.ixtedex.shudder.common.amc.util.spans;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

public class Spanny extends SpannableStringBuilder {

    private int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(final CharSequence text) {
        super(text);
    }

    public Spanny(final CharSequence text, final Object what) {
        super(text);
        setSpan(what, 0, text.length());
    }

    public Spanny(CharSequence text, Object... what) {
        super(text);

        for (Object o : what)
            setSpan(o, 0, length());
    }

    public Spanny append(final CharSequence text, final Object... what) {
        append(text);
        for (Object o : what) {
            // The range is the last text.length() characters, which is the text just appended, so
            // appending "bc" to "a" spans 1 to 3.
            setSpan(o, length() - text.length(), length());
        }
        return this;
    }

    public Spanny append(final CharSequence text, final Object what) {
        append(text);
        setSpan(what, length() - text.length(), length());
        return this;
    }

    /**
     * Java picks this overload over the Object one when the argument's static type is ImageSpan.
     */
    public Spanny append(final CharSequence text, final ImageSpan what) {
        // the image span replaces a leading placeholder character
        CharSequence replacementSequence = "." + text;
        append(replacementSequence);
        // Appending "ab" with an ImageSpan to "xy" gives "xy.ab", and the span covers only the "."
        // from 2 to 3.
        setSpan(what, length() - replacementSequence.length(), length() - replacementSequence.length() + 1);
        return this;
    }

    @Override
    public Spanny append(final CharSequence text) {
        super.append(text);
        return this;
    }

    @Deprecated
    public Spanny appendText(final CharSequence text) {
        append(text);
        return this;
    }

    /**
     * Affects only spans set afterwards; existing spans keep their flags.
     */
    public void setFlag(int flag) {
        this.flag = flag;
    }

    private void setSpan(Object what, int start, int end) {
        setSpan(what, start, end, this.flag);
    }

    public Spanny findAndSpan(CharSequence text, GetSpan span) {
        // An empty search string would match at the same index forever, because the index advances
        // by the string's length.
        if (text.length() == 0) {
            return this;
        }
        int currentIndex = 0;
        while(currentIndex != -1) {
            currentIndex = toString().indexOf(text.toString(), currentIndex);

            if (currentIndex != -1) {
                // A fresh span object is requested for each match, because setting the same span
                // object again moves it rather than copying it.
                setSpan(span.getSpan(), currentIndex, currentIndex + text.length());
                // Skipping past the match keeps matches from overlapping, so searching "aa" in
                // "aaa" spans only 0 to 2.
                currentIndex += text.length();
            }
        }
        return this;
    }

    public interface GetSpan {
        public Object getSpan();
    }

    /**
     * These are static, so they ignore any instance flag and always use SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static SpannableString spanText(CharSequence text, Object... what) {
        SpannableString styledText = new SpannableString(text);
        for (Object o : what)
            styledText.setSpan(o, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }

    public static SpannableString spanText(CharSequence text, Object what) {
        SpannableString styledText = new SpannableString(text);
        styledText.setSpan(what, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styledText;
    }
}
