/*
 * Fills InboxFragment's view fields from an inflated layout and nulls them again on unbind. The
 * constructor looks each view up by id: required lookups fail at once when the view is missing or
 * has the wrong type. errorView uses a plain findViewById, and the header and title are optional,
 * so these three can stay null. unbind clears its own target first, so it works once per binding.
 */
package com.ixtedex.shudder.penthera.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class InboxFragment_ViewBinding implements Unbinder {
    private InboxFragment target;

    public InboxFragment_ViewBinding(InboxFragment target, View source) {
        this.target = target;

        // A required lookup throws here, at bind time, rather than leaving a null that would fail
        // later in the fragment.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131428426, "field 'mRecyclerView'", RecyclerView.class);
        target.errorView = source.findViewById(2131427900);
        target.mOfflineContainer = Utils.findRequiredView(source, 2131428333, "field 'mOfflineContainer'");
        target.mStatus = Utils.findRequiredViewAsType(source, 2131428777, "field 'mStatus'", TextView.class);
        target.mReloadBtn = Utils.findRequiredViewAsType(source, 2131427512, "field 'mReloadBtn'", TextView.class);
        target.mHeaderImage = Utils.findOptionalViewAsType(source, 2131428514, "field 'mHeaderImage'", ImageView.class);
        target.mTitle = Utils.findOptionalViewAsType(source, 2131428713, "field 'mTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        InboxFragment target = this.target;
        // A second unbind call throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mRecyclerView = null;
        target.errorView = null;
        target.mOfflineContainer = null;
        target.mStatus = null;
        target.mReloadBtn = null;
        target.mHeaderImage = null;
        target.mTitle = null;
    }
}
