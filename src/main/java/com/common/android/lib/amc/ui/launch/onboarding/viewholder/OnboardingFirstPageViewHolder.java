package com.common.android.lib.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;

import com.ixtedex.shudder.common.amc.ui.launch.onboarding.GuestPreviewPage;

/**
 * Displays the onboarding description for {@link GuestPreviewPage}.
 * In case the description string contains {@link String#format(String, Object...)} placeholder,
 * the monthly plan price parameter replaces the placeholder.
 */
public class OnboardingFirstPageViewHolder extends OnboardingPageViewHolder {

    public OnboardingFirstPageViewHolder(View view, ViewGroup parent) {
        super(view, parent);
    }

    public OnboardingFirstPageViewHolder(View view) {
        super(view);
    }

    @Override
    public void onBindViewHolder(GuestPreviewPage item) {
        super.onBindViewHolder(item);

        setupMonthlyView(item.monthlyPlanPrice);
    }

    /**
     * Runs after the base bind. Only text containing %s is formatted; descriptions without a
     * placeholder stay unchanged.
     */
    private void setupMonthlyView(String monthlyPlanPrice) {
        if (descriptionTextView.getText() == null) {
            return;
        }

        // The check looks only for %s. Any other format specifier in the text is also read by
        // String.format.
        if (descriptionTextView.getText().toString().contains("%s")) {
            String text = descriptionTextView.getText().toString();
            descriptionTextView.setText(String.format(text, monthlyPlanPrice));
        }
    }

}
