/*
 * Connects LoginFragment to its inflated layout: the constructor looks up each required view by
 * id, fills the fragment's view fields and attaches click listeners that call the fragment's
 * handlers. Every clickable view is kept so unbind can later detach its listener and null the
 * fragment's fields. The constructor must run before the fragment uses those fields, and unbind
 * can succeed only once per binding.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.keyboard.Keyboard;

public class LoginFragment_ViewBinding implements Unbinder {

    /**
     * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private LoginFragment target;

    /**
     * Clickable views are held only so unbind can remove their listeners.
     */
    private View emailView;
    private View passwordView;
    private View backView;
    private View continueView;
    private View forgotPasswordView;


    public LoginFragment_ViewBinding(final LoginFragment target, View view) {
        this.target = target;

        // A required lookup throws, naming the quoted field, if the layout lacks the id or the
        // view has another type, so a layout mismatch fails at bind time instead of as a later
        // null.
        target.titleTV = Utils.findRequiredViewAsType(view, R.id.text_title, "field 'titleTV'", TextView.class);
        target.keyboard = Utils.findRequiredViewAsType(view, R.id.keyboard, "field 'keyboard'", Keyboard.class);
        // This one view is both the emailTV field and the click target for activateEmail, so it is
        // found once as a View and then cast.
        View emailView = Utils.findRequiredView(view, R.id.text_email, "field 'emailTV' and method 'activateEmail'");
        target.emailTV = Utils.castView(emailView, R.id.text_email, "field 'emailTV'", TextView.class);
        this.emailView = emailView;
        // The debouncing listener drops rapid repeat clicks, so one press gives one handler call.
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
        // Buttons bound only to methods get no field on the fragment.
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
        View forgotPasswordView = Utils.findRequiredView(view, R.id.button_forgot_password, "method 'onForgotPasswordClick'");
        this.forgotPasswordView = forgotPasswordView;
        forgotPasswordView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgotPasswordClick();
            }
        });
    }


    @Override
    public void unbind() {
        LoginFragment target = this.target;
        // Unbinding twice throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view tree.
        target.titleTV = null;
        target.keyboard = null;
        target.emailTV = null;
        target.passwordTV = null;

        // Each listener is removed before its view reference is cleared, so old views no longer
        // call into the fragment.
        emailView.setOnClickListener(null);
        emailView = null;

        passwordView.setOnClickListener(null);
        passwordView = null;

        backView.setOnClickListener(null);
        backView = null;

        continueView.setOnClickListener(null);
        continueView = null;

        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
    }

}
