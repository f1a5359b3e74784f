/*
 * Binds an onboarding page through the parent holder, then fills a "%s" placeholder in the
 * description with the item's price. The parent call must come first because it is what sets the
 * description text read here.
 */
package com.ixtedex.shudder.common.amc.ui.launch.onboarding.viewholder;

import android.view.View;
import android.view.ViewGroup;

import items.PageItem;

public class OnboardingFirstPageViewHolder extends OnboardingPageViewHolder {

    public OnboardingFirstPageViewHolder(View itemView) {
        super(itemView);
    }

    public OnboardingFirstPageViewHolder(View itemView, ViewGroup viewGroup) {
        super(itemView, viewGroup);
    }

    @Override
    public void bindItem(PageItem item) {
        super.bindItem(item);
        setupMonthlyView(item.price);
    }

    /**
     * Display monthly price of the product
     * @param monthlyPriceText Text of the price
     */
    private void setupMonthlyView(String monthlyPriceText) {
        // Formats only when the placeholder is present, so descriptions without "%s" stay
        // unchanged. For example, "Then %s per month" with price "4.99" becomes "Then 4.99 per
        // month".
        if (descriptionTextView.getText() != null && descriptionTextView.getText().toString().contains("%s")) {
            String description = descriptionTextView.getText().toString();
            descriptionTextView.setText(String.format(description, monthlyPriceText));
        }
    }
}
