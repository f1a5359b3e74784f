/*
 * Runs the sign-up form with the same field switching as the login screen: an on-screen Keyboard
 * feeds either the email or the password field, continue and back move between them, and the last
 * continue checks both before calling signUp on the activity-scoped AuthVM. Credentials are
 * cleared when the view is created, so the form starts empty. Each field switch also sets a data
 * binding variable that the layout reads.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.databinding.FragmentAuthRegisterBinding;
import peldavan.shudder.utils.StringUtils;
import peldavan.shudder.viewModel.AuthVM;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.ui.base.BaseFragment;
import com.lib.widget.keyboard.Keyboard;

public class RegisterFragment extends BaseFragment<FragmentAuthRegisterBinding> implements View.OnTouchListener {

    @BindView(R.id.keyboard)
    Keyboard keyboard;
    @BindView(R.id.text_email)
    TextView emailTV;
    @BindView(R.id.text_password)
    TextView passwordTV;
    @BindView(R.id.text_title)
    TextView titleTV;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!BuildConfig.IS_SN) {
            requireActivity().findViewById(R.id.root).setBackground(requireContext().getDrawable(R.drawable.bg_wallpaper));
        }

        // Same activity-scoped AuthVM as the login screen, so the clears below also wipe an email
        // entered there.
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(AuthVM.class));
        binding.getViewModel().clearEmail();
        binding.getViewModel().clearPassword();

        emailTV.setOnTouchListener(this);
        passwordTV.setOnTouchListener(this);
        // A domain key ends the email step, the same as continue.
        keyboard.setOnDomainClickedListener(this::onDomainClicked);
        titleTV.setText(R.string.title_register);

        // Runs after the listeners are set so the first input connection goes to the email field;
        // it does nothing if email is already activated.
        activateEmail();
    }


    private void onDomainClicked(View domain) {
        if (emailTV.isActivated()) {
            activatePassword();
        }
    }

    @OnClick(R.id.text_email)
    void activateEmail() {
        if (emailTV.isActivated()) {
            return;
        }

        passwordTV.setActivated(false);
        emailTV.setActivated(true);
        keyboard.setInputConnection(emailTV.onCreateInputConnection(new EditorInfo()));
        // data binding variable id 11 tells the layout whether the password field is active
        binding.setVariable(11, false);
    }

    @OnClick(R.id.text_password)
    void activatePassword() {
        if (passwordTV.isActivated()) {
            return;
        }

        emailTV.setActivated(false);
        passwordTV.setActivated(true);
        keyboard.setInputConnection(passwordTV.onCreateInputConnection(new EditorInfo()));
        // Keeps the layout variable in step with the active field; activateEmail sets the same id
        // back to false.
        binding.setVariable(11, true);
    }

    @OnClick(R.id.button_back)
    void onBackClick() {
        if (passwordTV.isActivated()) {
            activateEmail();

        } else {
            popBackStack();
        }
    }

    @OnClick(R.id.button_continue)
    void onContinueClick() {
        if (emailTV.isActivated()) {
            activatePassword();

        } else {
            // Email is checked before password; the first failure shows its message and returns,
            // so signUp runs only when both pass.
            if (!StringUtils.isEmailValid(emailTV.getText())) {
                App.showLongToast(R.string.message_error_enter_valid_email, false);
                return;

            } else if (!StringUtils.isPasswordValid(passwordTV.getText())) {
                App.showLongToast(R.string.message_error_invalid_password_length, false);
                return;
            }

            // The taken-email message is resolved from resources here and handed to signUp.
            binding.getViewModel().signUp(getString(R.string.message_error_email_is_taken));
        }
    }


    @Override
    public int getResId() {
        return R.layout.fragment_auth_register;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
