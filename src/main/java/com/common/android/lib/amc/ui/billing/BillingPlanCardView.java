/*
 * A card widget for one billing plan. Each instance inflates a layout chosen by the subclass,
 * finds the card container and text views in it by id, and shows the plan's title, price and
 * optional description. Subclasses supply the layout and two backgrounds. toggle switches between
 * a full-opacity enabled look and a faded disabled one, and every card starts enabled.
 */
package com.common.android.lib.amc.ui.billing;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.common.android.lib.R;

public abstract class BillingPlanCardView extends FrameLayout {

    private View itemView;
    private View cardView;

    public BillingPlanCardView(final Context context) {
        this(context, null);
    }

    public BillingPlanCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BillingPlanCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with a null parent, so addView attaches it as this frame's child.
        // getLayoutId is abstract and runs inside the constructor, before a subclass's own fields
        // are set, so it should return a constant.
        itemView = FrameLayout.inflate(context, getLayoutId(), null);
        addView(itemView);

        // toggle sets this view's background, so the layout needs a view with this id.
        cardView = itemView.findViewById(R.id.membership_container_active);
        // This must come after the cardView lookup, because toggle uses cardView.
        toggle(true);
    }

    public void setText(String title, String price, String description) {
        TextView titleTextView = itemView.findViewById(R.id.membership_text_active);
        titleTextView.setText(title);
        TextView priceTextView = itemView.findViewById(R.id.price_text_active);
        priceTextView.setText(price);

        TextView descriptionTextView = itemView.findViewById(R.id.billing_description_text_active);
        View mostPopularTextView = itemView.findViewById(R.id.most_popular_text_active);

        // A null or empty description hides both the description and the most-popular label, so
        // the label only shows next to a description.
        if (!TextUtils.isEmpty(description)) {
            descriptionTextView.setText(description);
            descriptionTextView.setVisibility(VISIBLE);
            mostPopularTextView.setVisibility(VISIBLE);
        } else {
            // The text is also cleared, so a card bound again without a description keeps no old
            // text.
            descriptionTextView.setText("");
            descriptionTextView.setVisibility(GONE);
            mostPopularTextView.setVisibility(GONE);
        }
    }

    public void toggle(boolean active) {
        if (active) {
            itemView.setAlpha(1.0f);
            cardView.setBackground(ResourcesCompat.getDrawable(getResources(), getEnabledBackground(), null));
        } else {
            // The 0.4 alpha fades the whole inflated layout, text included, and not only the
            // background.
            itemView.setAlpha(0.4f);
            cardView.setBackground(ResourcesCompat.getDrawable(getResources(), getDisabledBackground(), null));
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @DrawableRes
    protected abstract int getEnabledBackground();

    @DrawableRes
    protected abstract int getDisabledBackground();
}
