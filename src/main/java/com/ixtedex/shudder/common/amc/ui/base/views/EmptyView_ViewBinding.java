/*
 * Connects an EmptyView's view fields to the children of a source view by id, and later releases
 * them. The constructor looks up each id, checks its type and stores the view in the matching
 * field; unbind clears the same fields and can succeed only once per instance.
 */
package com.ixtedex.shudder.common.amc.ui.base.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;

import butterknife.internal.Utils;

public class EmptyView_ViewBinding implements Unbinder {
    private EmptyView target;

    public EmptyView_ViewBinding(EmptyView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field if the id is absent
        // or has another type, so the layout must contain every id used here.
        target.emptyIcon = Utils.findRequiredViewAsType(source, R.id.empty_icon, "field 'emptyIcon'", ImageView.class);
        target.emptyHeaderTitle = Utils.findRequiredViewAsType(source, R.id.empty_header_title, "field 'emptyHeaderTitle'", TextView.class);
        target.emptyHeaderSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_header_subtitle, "field 'emptyHeaderSubtitle'", TextView.class);
        target.retryBtn = Utils.findRequiredViewAsType(source, R.id.empty_retry_btn, "field 'retryBtn'", TextView.class);
        // The footer container is bound as a plain View, so no type is checked for it.
        target.emptyFooterContainer = Utils.findRequiredView(source, R.id.empty_footer_container, "field 'emptyFooterContainer'");
        target.emptyFooterTitle = Utils.findRequiredViewAsType(source, R.id.empty_footer_text, "field 'emptyFooterTitle'", TextView.class);
        target.emptyFooterSubtitle = Utils.findRequiredViewAsType(source, R.id.empty_footer_description, "field 'emptyFooterSubtitle'", TextView.class);
        target.callToActionBtn = Utils.findRequiredViewAsType(source, R.id.call_to_action_btn, "field 'callToActionBtn'", BaseButton.class);
    }

    @Override
    public void unbind() {
        EmptyView target = this.target;
        // A second unbind throws here because the first call cleared target.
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
