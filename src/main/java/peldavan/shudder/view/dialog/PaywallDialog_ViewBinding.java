/*
 * Links PaywallDialog's OK and Back buttons to onOkayClick and onBackClick with debouncing click
 * listeners. It keeps the two views so that unbind can detach the listeners later. No fields are
 * bound on the dialog.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaywallDialog_ViewBinding implements Unbinder {
    private PaywallDialog target;

    private View okayButtonView;
    private View backButtonView;

    public PaywallDialog_ViewBinding(PaywallDialog target, View source) {
        this.target = target;

        View view;
        // Throws with a message naming onOkayClick if btn_okay is absent from source.
        view = Utils.findRequiredView(source, R.id.btn_okay, "method 'onOkayClick'");
        okayButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOkayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind throws, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Both listeners are removed so the views stop referencing the dialog.
        okayButtonView.setOnClickListener(null);
        okayButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
