/*
 * Binds LoginViaBrowserFragment to its layout: it fills the titleTV field and routes clicks on the
 * back and get-new-code buttons to the fragment's handlers. unbind undoes this once, clearing the
 * field and both click listeners.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginViaBrowserFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; a null value marks the binding as already released.
     */
    private LoginViaBrowserFragment target;

    private View backView;
    private View newCodeView;


    public LoginViaBrowserFragment_ViewBinding(final LoginViaBrowserFragment target, View view) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleTV'", TextView.class);
        View backView = Utils.findRequiredView(view, R.id.button_back, "method 'onBackClick'");
        this.backView = backView;
        // Debounced, so a quick double press calls the handler once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        View newCodeView = Utils.findRequiredView(view, R.id.button_get_new_code, "method 'onGetNewCodeClick'");
        this.newCodeView = newCodeView;
        // Debouncing here keeps one press from asking the view model for two codes.
        newCodeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGetNewCodeClick();
            }
        });
    }


    @Override
    public void unbind() {
        LoginViaBrowserFragment target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;

        // Removing the listeners stops the old views from holding a reference to the fragment.
        backView.setOnClickListener(null);
        backView = null;

        newCodeView.setOnClickListener(null);
        newCodeView = null;
    }

}
