package com.peldavan.android.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.peldavan.android.common.util.ApiUtils;

/**
 * A {@link AppCompatTextView} that takes in a time string of the format {@code h:m:s}, {@code m:s} or {@code s}
 * and displays it as hours/minutes/seconds, e.g. "1:23:45" is converted to {@code 1 * 60 * 60 * 1000} +
 * {@code 23 * 60 * 1000} + {@code 45 * 1000} milliseconds and displayed as {@code 01:23:45}.
 */
public class PlayerProgressTextView extends AppCompatTextView {

    private static final String TIME_UNIT_SEPARATOR = ":";

    public PlayerProgressTextView(Context context) {
        this(context, null);
    }

    public PlayerProgressTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text is shown unchanged. Anything else must be digits split by ':', or
        // Integer.parseInt throws NumberFormatException out of setText.
        if (text != null && !text.toString().isEmpty()) {
            long millis = convertStringTimeToMillis(text.toString());
            text = ApiUtils.INSTANCE.convertMillisToHMS(millis);
        }
        super.setText(text, type);
    }

    /**
     * Parse a time format string into the equivalent amount of time in milliseconds.
     */
    private Long convertStringTimeToMillis(final String stringTime) {
        // More than three parts matches no case, so the result is 0 ms.
        String[] splitStringTime = stringTime.split(TIME_UNIT_SEPARATOR);
        long timeInMillis = 0L;
        switch (splitStringTime.length) {
            // Example: "1:23:45" gives 45000 + 1380000 + 3600000 = 5025000 ms.
            case 3: // hh:mm:ss
                // seconds + minutes + hours
                timeInMillis = Integer.parseInt(splitStringTime[2]) * 1000L +
                        Integer.parseInt(splitStringTime[1]) * 60 * 1000L +
                        Integer.parseInt(splitStringTime[0]) * 3600 * 1000L;
                break;
            // Example: "2:05" gives 5000 + 120000 = 125000 ms.
            case 2: // mm:ss
                // seconds + minutes
                timeInMillis = Integer.parseInt(splitStringTime[1]) * 1000L + Integer.parseInt(splitStringTime[0]) * 60 * 1000L;
                break;
            case 1: // ss
                timeInMillis = Integer.parseInt(splitStringTime[0]) * 1000L;
            default:
                break;
        }
        return timeInMillis;
    }
}
