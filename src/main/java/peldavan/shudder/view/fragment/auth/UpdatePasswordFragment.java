/*
 * Shows a message with a single OK button and a hidden title, reading the current email from the
 * activity-scoped AuthVM. Pressing OK requests a password reset for that email, pops this screen
 * and then notifies the view model.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.databinding.FragmentAuthUpdatePasswordErrorBinding;
import peldavan.shudder.viewModel.AuthVM;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.ui.base.BaseFragment;

public class UpdatePasswordFragment extends BaseFragment<FragmentAuthUpdatePasswordErrorBinding> {

    @BindView(R.id.text_title)
    TextView titleTV;
    @BindView(R.id.button_ok)
    AppCompatButton okButton;

    private AuthVM authVM;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Activity scope gives access to the email entered on the sign-in screen.
        authVM = ViewModelProviders.of(requireActivity()).get(AuthVM.class);
        titleTV.setVisibility(View.GONE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Focus moves to OK on every start so it can be pressed without moving focus first.
        okButton.requestFocus();
    }

    @OnClick(R.id.button_ok)
    void onBackClick() {
        // A null email is sent to the reset request as an empty string.
        String email = authVM.getEmail().get() == null ? "" : authVM.getEmail().get();
        Repository.getInstance().requestNullPasswordReset(email);

        popBackStack();
        authVM.onUpdatePasswordRequest();
    }


    @Override
    public int getResId() {
        return R.layout.fragment_auth_update_password_error;
    }

}
