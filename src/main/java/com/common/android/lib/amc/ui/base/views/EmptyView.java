/*
 * A LinearLayout that inflates a placeholder for empty or error screens, made of a header image, a
 * header title and subtitle, a retry button, and a footer with a title, a subtitle and a
 * call-to-action button. The constructor reads the initial values from XML attributes, and the
 * public setters later change one group of views at a time. Each text setter shows a view only
 * when given non-empty text and hides it otherwise. Setters that touch footer views then recompute
 * the footer container's visibility from its three children.
 */
package com.common.android.lib.amc.ui.base.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.widget.BaseButton;

public class EmptyView extends LinearLayout {

    @BindView(R.id.empty_image)
    ImageView emptyIcon;

    @BindView(R.id.empty_header_title)
    TextView emptyHeaderTitle;

    @BindView(R.id.empty_header_subtitle)
    TextView emptyHeaderSubtitle;

    @BindView(R.id.btn_reload)
    TextView retryBtn;

    @BindView(R.id.footerContainer)
    View emptyFooterContainer;

    @BindView(R.id.empty_footer_title)
    TextView emptyFooterTitle;

    @BindView(R.id.empty_footer_subtitle)
    TextView emptyFooterSubtitle;

    @BindView(R.id.empty_call_to_action_btn)
    BaseButton callToActionBtn;

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the child views by id
     * in the inflated layout, and the attribute-driven setters below need those fields already
     * bound.
     */
    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.empty_view, this);
        ButterKnife.bind(this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.EmptyView);
        // -1 is the fallback when headerImage is not set in XML, and setHeaderImage treats it as
        // "hide the icon".
        int headerImageRes = attributes.getResourceId(R.styleable.EmptyView_headerImage, -1);
        String headerTitle = attributes.getString(R.styleable.EmptyView_headerTitle);
        String headerSubtitle = attributes.getString(R.styleable.EmptyView_headerSubtitle);
        String retryButtonLabel = attributes.getString(R.styleable.EmptyView_reloadText);
        String footerTitle = attributes.getString(R.styleable.EmptyView_footerTitle);
        String footerSubtitle = attributes.getString(R.styleable.EmptyView_footerSubtitle);
        String callToActionLabel = attributes.getString(R.styleable.EmptyView_callToActionText);

        setHeaderImage(headerImageRes);
        setTextOrHide(emptyHeaderTitle, headerTitle);
        setTextOrHide(emptyHeaderSubtitle, headerSubtitle);
        setTextOrHide(retryBtn, retryButtonLabel);
        setTextOrHide(emptyFooterTitle, footerTitle);
        setTextOrHide(emptyFooterSubtitle, footerSubtitle);
        setCallToActionButtonText(callToActionLabel);
        setupFooter();

        // Every value has already been copied out of the TypedArray, so it can be returned to the
        // pool here; it must not be read after recycle.
        attributes.recycle();
    }

    /**
     * TextUtils.isEmpty counts both null and "" as empty, so passing null hides the view; a hidden
     * view keeps its old text until it is shown again with new text.
     */
    private void setTextOrHide(TextView textView, String text) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
            textView.setVisibility(VISIBLE);
        } else {
            textView.setVisibility(GONE);
        }
    }

    /**
     * The footer container is hidden only when the footer title, subtitle and call-to-action button
     * are all hidden. It reads the views' current visibility, not the arguments.
     */
    private void setupFooter() {
        if (emptyFooterTitle.getVisibility() != VISIBLE && emptyFooterSubtitle.getVisibility() != VISIBLE
                && callToActionBtn.getVisibility() != VISIBLE) {
            emptyFooterContainer.setVisibility(GONE);
        } else {
            emptyFooterContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * Any id other than -1 shows the icon with that drawable, so setHeaderImage(-1) hides the icon
     * and setHeaderImage(someDrawable) shows it.
     */
    public void setHeaderImage(@DrawableRes int emptyImageRes) {
        if (emptyImageRes != -1) {
            emptyIcon.setVisibility(VISIBLE);
            emptyIcon.setImageResource(emptyImageRes);
        } else {
            emptyIcon.setVisibility(GONE);
        }
    }

    public void setText(String headerTitle, String headerSubtitle, String footerTitle, String footerSubtitle) {
        setTextOrHide(emptyHeaderTitle, headerTitle);
        setTextOrHide(emptyHeaderSubtitle, headerSubtitle);
        setTextOrHide(emptyFooterTitle, footerTitle);
        setTextOrHide(emptyFooterSubtitle, footerSubtitle);
        setupFooter();
    }

    public void setHeaderText(String headerTitle, String headerSubtitle) {
        setTextOrHide(emptyHeaderTitle, headerTitle);
        setTextOrHide(emptyHeaderSubtitle, headerSubtitle);
        setupFooter();
    }

    public void setFooterText(String footerTitle, String footerSubtitle) {
        setTextOrHide(emptyFooterTitle, footerTitle);
        setTextOrHide(emptyFooterSubtitle, footerSubtitle);
        setupFooter();
    }

    /**
     * The retry button sits outside the footer, so its visibility never enters setupFooter's check
     * and the footer is not recomputed here.
     */
    public void setRetryButtonText(String retryButtonLabel) {
        setTextOrHide(retryBtn, retryButtonLabel);
    }

    /**
     * The listener is attached whether or not the button is currently visible.
     */
    public void setRetryButtonListener(View.OnClickListener listener) {
        retryBtn.setOnClickListener(listener);
    }

    public void setCallToActionButtonText(String callToActionLabel) {
        setTextOrHide(callToActionBtn, callToActionLabel);
        setupFooter();
    }

    public void setCallToActionListener(View.OnClickListener listener) {
        callToActionBtn.setOnClickListener(listener);
    }

    /**
     * This sets the container directly, but any later call to setText, setHeaderText,
     * setFooterText or setCallToActionButtonText runs setupFooter and can undo it.
     */
    public void setFooterVisibility(int visibility) {
        emptyFooterContainer.setVisibility(visibility);
    }
}
