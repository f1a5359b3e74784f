package app.text;

import android.text.SpannableStringBuilder;

/**
 * A SpannableStringBuilder that appends a piece of text with its spans in one call.
 */
public class SpannableBuilder extends SpannableStringBuilder {

    /**
     * Appends text and sets each span over its start..end range, counted within the appended text.
     */
    public SpannableBuilder appendStyled(CharSequence text, Object span, int start, int end, int flags, Object... moreSpans) {
        int offset = length();
        append(text);
        setSpan(span, offset + start, offset + end, flags);
        for (Object more : moreSpans) {
            setSpan(more, offset + start, offset + end, flags);
        }
        return this;
    }
}
