/*
 * Attaches RegisterFragment to its layout by resolving the title, keyboard, email and password
 * views into the fragment's fields and wiring the email, password, back and continue views to the
 * matching handlers. Each clickable view is kept in its own field so unbind can detach its
 * listener and clear the fragment's fields, which it allows once.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.keyboard.Keyboard;

public class RegisterFragment_ViewBinding implements Unbinder {

    /**
     * Non-null while bound; unbind nulls it and uses that to reject a second call.
     */
    private RegisterFragment target;

    private View emailView;
    private View passwordView;
    private View backView;
    private View continueView;

    public RegisterFragment_ViewBinding(final RegisterFragment target, View view) {
        this.target = target;

        // Required lookups throw, quoting the field, if the id is missing or the view has the
        // wrong type.
        target.titleTV = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleTV'", TextView.class);
        target.keyboard = Utils.findRequiredViewAsType(view, R.id.keyboard, "field 'keyboard'", Keyboard.class);
        // Found as a plain View first because it serves as both the typed emailTV field and a
        // click target.
        View emailView = Utils.findRequiredView(view, R.id.text_email, "field 'emailTV' and method 'activateEmail'");
        target.emailTV = Utils.castView(emailView, R.id.text_email, "field 'emailTV'", TextView.class);
        this.emailView = emailView;
        // Debounced listener: a burst of clicks gives one handler call.
        emailView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activateEmail();
            }
        });
        View passwordView = Utils.findRequiredView(view, R.id.text_password, "field 'passwordTV' and method 'activatePassword'");
        target.passwordTV = Utils.castView(passwordView, R.id.text_password, "field 'passwordTV'", TextView.class);
        this.passwordView = passwordView;
        passwordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activatePassword();
            }
        });
        // Back and continue are bound only to methods, so the fragment has no field for them.
        View backView = Utils.findRequiredView(view, R.id.button_back, "method 'onBackClick'");
        this.backView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        View continueView = Utils.findRequiredView(view, R.id.button_continue, "method 'onContinueClick'");
        this.continueView = continueView;
        continueView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onContinueClick();
            }
        });
    }


    @Override
    public void unbind() {
        RegisterFragment target = this.target;
        // Guards against unbinding twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these lets the fragment drop its references to the old views while the instance
        // lives on.
        target.titleTV = null;
        target.keyboard = null;
        target.emailTV = null;
        target.passwordTV = null;

        // Each listener is removed before its view reference is cleared.
        emailView.setOnClickListener(null);
        emailView = null;

        passwordView.setOnClickListener(null);
        passwordView = null;

        backView.setOnClickListener(null);
        backView = null;

        continueView.setOnClickListener(null);
        continueView = null;
    }

}
