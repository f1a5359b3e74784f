/*
 * A BaseTextView that reads any non-empty text it is given as a colon-separated time. It converts
 * that time to milliseconds and shows TimeFormatter.formatDuration of the value instead.
 */
package com.ixtedex.shudder.common.amc.ui.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.deeplink.TimeFormatter;

public class PlayerProgressTextView extends BaseTextView {
    public PlayerProgressTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerProgressTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Accepts "s", "m:s" or "h:m:s"; any other form yields 0.
    private Long parseTimeToMillis(String time) {
        // String.split drops trailing empty parts, so "5:" parses as 5000 ms, while ":5" keeps an
        // empty first part and Integer.parseInt throws NumberFormatException.
        String[] elements = time.split(":");

        long result = 0L;

        switch (elements.length) {
            case 3:
                // For example, "1:02:03" gives 3600000 + 120000 + 3000 = 3723000 ms, and "2:05"
                // below gives 125000.
                result = Integer.parseInt(elements[0]) * 3600 * 1000L +
                         Integer.parseInt(elements[1]) * 60 * 1000L +
                         Integer.parseInt(elements[2]) * 1000L;
                break;
            case 2:
                result = Integer.parseInt(elements[0]) * 60 * 1000L +
                         Integer.parseInt(elements[1]) * 1000L;
                break;
            case 1:
                result = Integer.parseInt(elements[0]) * 1000L;
                break;
        }

        return result;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null and empty text are set unchanged. Every setText(CharSequence) call passes through
        // here, including BaseTextView's HTML step.
        if (text != null && !text.toString().isEmpty()) {
            text = TimeFormatter.formatDuration(parseTimeToMillis(text.toString()));
        }
        super.setText(text, type);
    }
}
