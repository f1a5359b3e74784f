/*
 * Assigns an EmptyView's view fields to child views found by id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the target itself as the source, so the ids
 * are looked up in the EmptyView's own inflated hierarchy.
 */
package com.common.android.lib.amc.ui.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.base.widget.BaseButton;

public class EmptyView_ViewBinding implements Unbinder {

    private EmptyView target;

    @UiThread
    public EmptyView_ViewBinding(EmptyView target) {
        this(target, target);
    }

    @UiThread
    public EmptyView_ViewBinding(EmptyView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, and
        // the quoted field name is included in that error.
        target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.empty_image, "field 'emptyIcon'", ImageView.class);
        target.emptyHeaderTitle = Utils.findRequiredViewAsType(source, R.id.empty_header_title, "field 'emptyHeaderTitle'", TextView.class);
        target.emptyHeaderSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_header_subtitle, "field 'emptyHeaderSubtitle'", TextView.class);
        target.retryBtn = Utils.findRequiredViewAsType(source, R.id.btn_reload, "field 'retryBtn'", TextView.class);
        // The footer container is bound as a plain View, because EmptyView only changes its
        // visibility.
        target.emptyFooterContainer = Utils.findRequiredView(source, R.id.footerContainer, "field 'emptyFooterContainer'");
        target.emptyFooterTitle = Utils.findRequiredViewAsType(source, R.id.empty_footer_title, "field 'emptyFooterTitle'", TextView.class);
        target.emptyFooterSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_footer_subtitle, "field 'emptyFooterSubtitle'", TextView.class);
        target.callToActionBtn = Utils.findRequiredViewAsType(source, R.id.empty_call_to_action_btn, "field 'callToActionBtn'", BaseButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second unbind fails
        // the null check and throws instead of silently clearing again.
        EmptyView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyIcon = null;
        target.emptyHeaderTitle = null;
        target.emptyHeaderSubtitle = null;
        target.retryBtn = null;
        target.emptyFooterContainer = null;
        target.emptyFooterTitle = null;
        target.emptyFooterSubtitle = null;
        target.callToActionBtn = null;
    }
}
