/*
 * Static adapters for the custom attributes caps, altVisibility and switcherText. They set
 * all-caps text, show or hide a view, and choose the switcher label.
 */
package com.lib.adapter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.lib.R;

public class KeyboardBindingAdapter {

    @BindingAdapter("caps")
    public static void bindCaps(TextView textView, Boolean caps) {
        textView.setAllCaps(caps);
    }

    @BindingAdapter("altVisibility")
    public static void bindAltVisibility(View view, Boolean isAltVisible) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        view.setVisibility(isAltVisible ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("switcherText")
    public static void bindSwitcherText(TextView button, Boolean isAbc) {
        // true shows the keyboard_abc label and false shows keyboard_symbols.
        button.setText(button.getResources().getText(isAbc ? R.string.keyboard_abc : R.string.keyboard_symbols));
    }
}
