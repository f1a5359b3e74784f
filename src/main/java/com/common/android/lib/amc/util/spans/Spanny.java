package com.common.android.lib.amc.util.spans;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

/**
 * Built upon SpannableStringBuilder allows you to append strings to this object,
 * while setting spans to each string or span you specify.
 */
public class Spanny extends SpannableStringBuilder {

    /**
     * Used by every instance setSpan call; setFlag affects only spans set afterwards.
     */
    private int flag = Spannable.SPAN_EXCLUSIVE_EXCLUSIVE;

    public Spanny() {
        super("");
    }

    public Spanny(CharSequence text) {
        super(text);
    }

    public Spanny(CharSequence text, Object span) {
        super(text);
        setSpan(span, 0, text.length());
    }

    public Spanny(CharSequence text, Object... spans) {
        super(text);
        for (Object span : spans)
            setSpan(span, 0, length());
    }

    /**
     * Append a text or span to the end of the SpannableStringBuilder
     *
     * @param text  The text to append to the SpannableStringBuilder
     * @param spans The span(s) to append to the passed in text. If no span is
     *              passed in, the text will have no span
     */
    public Spanny append(CharSequence text, Object... spans) {
        append(text);
        for (Object span : spans) {
            // Range is the text just appended; each span gets the same range. With no spans the
            // text is appended plain.
            setSpan(span, length() - text.length(), length());
        }
        return this;
    }

    /**
     * Append a text or span to the end of the SpannableStringBuilder
     *
     * @param text The text to append to the SpannableStringBuilder
     * @param span The span to append to the passed in text
     */
    public Spanny append(CharSequence text, Object span) {
        append(text);
        setSpan(span, length() - text.length(), length());
        return this;
    }

    /**
     * Append a text and image span to the end of the SpannableStringBuilder
     *
     * @param text The text to append to the SpannableStringBuilder
     * @param span The image span, set on a placeholder character prepended to the text
     */
    public Spanny append(CharSequence text, ImageSpan span) {
        // The image span covers only the prepended '.', and the rest of the text stays unspanned.
        // Appending "ab" to a length-3 builder gives length 6 and a span over 3..4.
        text = "." + text;
        append(text);
        setSpan(span, length() - text.length(), length() - text.length() + 1);
        return this;

    }

    /**
     * Append a simple text to the end of the SpannableStringBuilder.
     *
     * @param text The text to append to the SpannableStringBuilder
     * @deprecated use {@link #append(CharSequence)} instead
     */
    @Deprecated
    public Spanny appendText(CharSequence text) {
        append(text);
        return this;
    }

    @Override
    public Spanny append(CharSequence text) {
        // Returns Spanny so calls chain; the append(text) calls in the overloads resolve here.
        super.append(text);
        return this;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    /**
     * Sets the span over the given range using the current flag.
     */
    private void setSpan(Object span, int start, int end) {
        setSpan(span, start, end, flag);
    }

    public interface GetSpan {
        Object getSpan();
    }

    public Spanny findAndSpan(CharSequence matcher, GetSpan spanFactory) {
        int pStart = 0;
        while (pStart != -1) {
            // Searches the whole current text each time. Requires a non-empty matcher, since
            // pStart advances by matcher.length().
            pStart = toString().indexOf(matcher.toString(), pStart);
            if (pStart != -1) {
                // A fresh span per match, because setting the same span object again moves it
                // rather than adding a second copy.
                setSpan(spanFactory.getSpan(), pStart, pStart + matcher.length());
                // Resumes after the match, so matches never overlap: "aa" in "aaa" is spanned
                // once.
                pStart = pStart + matcher.length();
            }
        }
        return this;
    }


    public static SpannableString spanText(CharSequence text, Object... spans) {
        SpannableString spannableString = new SpannableString(text);
        // Static helpers always use SPAN_EXCLUSIVE_EXCLUSIVE and ignore setFlag.
        for (Object span : spans)
            spannableString.setSpan(span, 0, text.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static SpannableString spanText(CharSequence text, Object span) {
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(span, 0, text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
