/*
 * Attaches click listeners to the LogOutDialog's cancel and log-out buttons; each listener
 * forwards to onCancel or onLogOut. Only the view references are kept, because the dialog binds no
 * fields.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LogOutDialog_ViewBinding implements Unbinder {
    private LogOutDialog target;

    private View cancelButtonView;
    private View logOutButtonView;

    public LogOutDialog_ViewBinding(LogOutDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with this description if the layout has no btn_cancel.
        view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancel'");
        cancelButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_log_out, "method 'onLogOut'");
        logOutButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogOut();
            }
        });
    }

    @Override
    public void unbind() {
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners drops the references from these views back to the dialog.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;
        logOutButtonView.setOnClickListener(null);
        logOutButtonView = null;
    }
}
