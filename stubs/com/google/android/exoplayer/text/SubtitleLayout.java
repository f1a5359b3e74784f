// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: a plain view that shows
// the text of the current cues, one per line, centred at its bottom.
package com.google.android.exoplayer.text;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.List;

public final class SubtitleLayout extends TextView {

    public SubtitleLayout(Context context) {
        this(context, null);
    }

    public SubtitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setTextColor(Color.WHITE);
        setShadowLayer(4, 0, 0, Color.BLACK);
    }

    public void setCues(List<Cue> cues) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (cues != null) {
            for (Cue cue : cues) {
                if (cue.text == null) {
                    continue;
                }
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(cue.text);
            }
        }
        setText(text);
    }
}
