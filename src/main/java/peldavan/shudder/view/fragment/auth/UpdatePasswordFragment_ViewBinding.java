/*
 * Binds UpdatePasswordFragment to its layout: it sets the titleTV and okButton fields and routes
 * OK clicks to the fragment's onBackClick. unbind clears both fields and the listener, and throws
 * if called a second time.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UpdatePasswordFragment_ViewBinding implements Unbinder {

    private UpdatePasswordFragment target;

    private View okView;


    public UpdatePasswordFragment_ViewBinding(final UpdatePasswordFragment target, View view) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleTV'", TextView.class);
        // The OK view is found once, cast to AppCompatButton for the field and also used as the
        // click target.
        View okButtonView = Utils.findRequiredView(view, R.id.button_ok, "field 'okButton' and method 'onBackClick'");
        target.okButton = Utils.castView(okButtonView, R.id.button_ok, "field 'okButton'", AppCompatButton.class);
        this.okView = okButtonView;
        // Debouncing keeps a repeat press from calling onBackClick twice, which would send a
        // second reset request and pop again.
        okButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }


    @Override
    public void unbind() {
        UpdatePasswordFragment target = this.target;
        // Rejects a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTV = null;
        target.okButton = null;

        okView.setOnClickListener(null);
        okView = null;
    }

}
