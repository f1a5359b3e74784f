/*
 * Builds a placeholder panel from the empty_view layout, with an optional icon, header title and
 * subtitle, retry control, and a footer holding a title, subtitle and call-to-action button. The
 * constructor reads one value per part from XML attributes and passes each through setTextOrHide
 * or setHeaderImage, so a part with no value starts GONE. The public setters apply the same
 * show-or-hide rule later. Only the constructor and setCallToActionButtonText recompute the footer
 * container's visibility from its parts.
 */
package com.ixtedex.shudder.common.amc.ui.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.R;
import com.ixtedex.StyleableAttrIds;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;

public class EmptyView extends LinearLayout {
    @BindView(R.id.empty_header_title) TextView emptyHeaderTitle;
    @BindView(R.id.empty_header_subtitle) TextView emptyHeaderSubtitle;
    @BindView(R.id.empty_retry_btn) TextView retryBtn;
    @BindView(R.id.call_to_action_btn) BaseButton callToActionBtn;
    @BindView(R.id.empty_icon) ImageView emptyIcon;
    @BindView(R.id.empty_footer_container) View emptyFooterContainer;
    @BindView(R.id.empty_footer_text) TextView emptyFooterTitle;
    @BindView(R.id.empty_footer_description) TextView emptyFooterSubtitle;

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as the parent attaches the layout's children here, and this
        // must happen before ButterKnife.bind so the id lookups find them.
        LayoutInflater.from(context).inflate(R.layout.empty_view, this);
        ButterKnife.bind(this);

        // The numeric indices below are positions in the EmptyViewAttributes array, so they must
        // stay in step with its order; -1 as the resource default marks a missing icon.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableAttrIds.EmptyViewAttributes);

        int emptyIcon = attributes.getResourceId(3, -1);
        String headerTitle = attributes.getString(5);
        String headerSubtitle = attributes.getString(4);
        String retryBtn = attributes.getString(6);
        String footerTitle = attributes.getString(2);
        String footerSubtitle = attributes.getString(1);
        String emptyViewButton = attributes.getString(0);

        setHeaderImage(emptyIcon);
        setTextOrHide(emptyHeaderTitle, headerTitle);
        setTextOrHide(emptyHeaderSubtitle, headerSubtitle);
        setTextOrHide(this.retryBtn, retryBtn);
        setTextOrHide(emptyFooterTitle, footerTitle);
        setTextOrHide(emptyFooterSubtitle, footerSubtitle);
        setCallToActionButtonText(emptyViewButton);

        updateFooterVisibility();

        // Recycled only after every value has been read; the TypedArray must not be used
        // afterwards.
        attributes.recycle();
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either one hides the view with GONE,
     * which takes no space; "Retry" would set the text and show the view.
     */
    private void setTextOrHide( TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    // The footer is only shown when at least one of its parts is shown.
    private void updateFooterVisibility() {
        // The check is != VISIBLE, so a part set to INVISIBLE also counts as hidden.
        if (emptyFooterTitle.getVisibility() != View.VISIBLE
                && emptyFooterSubtitle.getVisibility() != View.VISIBLE
                && callToActionBtn.getVisibility() != View.VISIBLE) {
            emptyFooterContainer.setVisibility(View.GONE);
        } else {
            emptyFooterContainer.setVisibility(VISIBLE);
        }
    }

    public void setCallToActionButtonText(String text) {
        setTextOrHide(callToActionBtn, text);
        updateFooterVisibility();
    }

    public void setCallToActionListener(OnClickListener listener) {
        callToActionBtn.setOnClickListener(listener);
    }

    /**
     * Only the subtitle changes here; the footer container keeps its current visibility, so a
     * subtitle inside a hidden footer stays unseen.
     */
    public void setFooterSubtitle(String text) {
        setTextOrHide(emptyFooterSubtitle, text);
    }

    public void setFooterTitle(String text) {
        setTextOrHide(emptyFooterTitle, text);
    }

    /**
     * Sets the container directly, apart from the rule in updateFooterVisibility, until
     * setCallToActionButtonText next applies that rule.
     */
    public void setFooterVisibility(int visibility) {
        emptyFooterContainer.setVisibility(visibility);
    }

    /**
     * -1 is the same marker the constructor passes when the icon attribute is absent; any other id
     * is shown.
     */
    public void setHeaderImage(int id) {
        if (id != -1) {
            emptyIcon.setVisibility(View.VISIBLE);
            emptyIcon.setImageResource(id);
        } else {
            emptyIcon.setVisibility(View.GONE);
        }
    }

    public void setHeaderSubtitleText(String text) {
        setTextOrHide(emptyHeaderSubtitle, text);
    }

    public void setHeaderTitleText(String text) {
        setTextOrHide(emptyHeaderTitle, text);
    }

    public void setRetryButtonListener(OnClickListener listener) {
        retryBtn.setOnClickListener(listener);
    }

    public void setRetryButtonText(String text) {
        setTextOrHide(this.retryBtn, text);
    }
}
