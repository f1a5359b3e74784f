/*
 * Binds PlayListErrorDialog's errorMessage field to the text_play_list_error TextView, and routes
 * the btn_ok click to onCancel through a debouncing listener. unbind clears the field and the
 * listener, and throws if called a second time.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PlayListErrorDialog_ViewBinding implements Unbinder {
    private PlayListErrorDialog target;

    private View okButtonView;

    public PlayListErrorDialog_ViewBinding(PlayListErrorDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType both checks that the view exists and casts it to TextView; it
        // throws if either check fails.
        target.errorMessage = Utils.findRequiredViewAsType(source, R.id.text_play_list_error, "field 'errorMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onCancel'");
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        PlayListErrorDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field is nulled on the local copy of target, because this.target was already cleared
        // above.
        target.errorMessage = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
