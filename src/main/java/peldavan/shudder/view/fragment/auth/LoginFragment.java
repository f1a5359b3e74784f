/*
 * Drives a two-step sign-in screen where an on-screen Keyboard types into either the email field
 * or the password field, with one field activated at a time. The fragment uses the activity-scoped
 * AuthVM, so the email it shows can come from another screen of the same activity. onStart saves
 * the model's email and then clears both credentials, and onResume writes the saved email back.
 * Continue and back move between the two fields before the fragment logs in or leaves.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.databinding.FragmentAuthLoginBinding;
import peldavan.shudder.viewModel.AuthVM;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.ui.base.BaseFragment;
import com.lib.widget.keyboard.Keyboard;

public class LoginFragment extends BaseFragment<FragmentAuthLoginBinding> implements View.OnTouchListener {

    @BindView(R.id.keyboard)
    Keyboard keyboard;
    @BindView(R.id.text_email)
    TextView emailTV;
    @BindView(R.id.text_password)
    TextView passwordTV;
    @BindView(R.id.text_title)
    TextView titleTV;

    /**
     * Copy of the model email taken in onStart before clearEmail wipes it; onResume restores it
     * from here.
     */
    private String email;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!BuildConfig.IS_SN) {
            requireActivity().findViewById(R.id.root).setBackground(requireContext().getDrawable(R.drawable.bg_wallpaper));
        }

        // Scoped to the activity rather than the fragment, so other screens of the activity see
        // the same AuthVM and its email.
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(AuthVM.class));

        emailTV.setOnTouchListener(this);
        passwordTV.setOnTouchListener(this);
        // A domain key on the Keyboard ends the email step, the same as pressing continue.
        keyboard.setOnDomainClickedListener(this::onDomainClicked);
        titleTV.setText(R.string.title_welcome_back);
    }

    private void onDomainClicked(View domain) {
        if (emailTV.isActivated()) {
            activatePassword();
        }
    }


    @Override
    public void onStart() {
        super.onStart();

        activateEmail();
        email = binding.getViewModel().getEmail().get();
        keyboard.setText(binding.getViewModel().getEmail().get());

        // Both credentials are cleared after the snapshot, and only the email comes back in
        // onResume, so the password must be typed again.
        binding.getViewModel().clearPassword();
        binding.getViewModel().clearEmail();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.getViewModel().getEmail().set(email);
        keyboard.setText(email);
    }

    @OnClick(R.id.text_email)
    void activateEmail() {
        if (emailTV.isActivated()) {
            return;
        }

        passwordTV.setActivated(false);
        emailTV.setActivated(true);
        keyboard.setInputConnection(emailTV.onCreateInputConnection(new EditorInfo()));
    }

    @OnClick(R.id.text_password)
    void activatePassword() {
        if (passwordTV.isActivated()) {
            return;
        }

        emailTV.setActivated(false);
        passwordTV.setActivated(true);
        keyboard.setInputConnection(passwordTV.onCreateInputConnection(new EditorInfo()));
    }

    @OnClick(R.id.button_back)
    void onBackClick() {
        // From the password step, back returns to the email step; only from the email step does it
        // pop the screen.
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
            // Only emptiness is checked; any non-empty password is passed on to logIn.
            if (TextUtils.isEmpty(passwordTV.getText())) {
                App.showLongToast(getString(R.string.message_error_invalid_password), false);
                return;
            }

            binding.getViewModel().logIn();
        }
    }

    @OnClick(R.id.button_forgot_password)
    void onForgotPasswordClick() {
        loadAdditionalFragment(new ForgotPasswordFragment());
    }


    @Override
    public int getResId() {
        return R.layout.fragment_auth_login;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }

}
