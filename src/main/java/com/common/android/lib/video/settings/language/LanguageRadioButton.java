/*
 * A radio button row for one caption language, whose label is set from the language each time
 * CaptionLanguageView's adapter binds it.
 */
package com.common.android.lib.video.settings.language;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class LanguageRadioButton extends RadioButton {
    private Language langaugeOption;
    private CaptionLanguageView languageView;

    public LanguageRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(Language language, CaptionLanguageView languageView) {
        this.languageView = languageView;
        setText(language.getLanguage());
    }
}
