/*
 * Paywall screen with two actions. Okay asks the authentication manager to refresh the access
 * token when the current auth state is logged in. Back finishes an AdobePaywallActivity host, or
 * pops the back stack in any other host.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.databinding.DialogPaywallBinding;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.view.activity.AdobePaywallActivity;

import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.ui.base.BaseFragment;

public class AdobePaywallFragment extends BaseFragment<DialogPaywallBinding> {

    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.btn_back)
    Button buttonBack;

    @OnClick(R.id.btn_okay)
    protected void onOkayClick() {
        AuthState authState = AuthStateManager.getInstance().getState().getValue();
        if (authState != null && authState.isLoggedIn()) {
            // Stays null when no user is present, and that null is still passed to
            // refreshAccessToken.
            String refreshToken = null;
            if (AuthStateManager.getInstance().getUser().isPresent()) {
                refreshToken = AuthStateManager.getInstance().getUser().get().getRefreshToken();
            }
            Repository.getInstance().getAuthenticationManager().refreshAccessToken(refreshToken);
        }
    }

    @OnClick(R.id.btn_back)
    protected void onBackClick() {
        // Under AdobePaywallActivity the whole activity is finished instead of popping a fragment.
        if (getActivity() instanceof AdobePaywallActivity) {
            getActivity().finish();
        } else {
            popBackStack();
        }
    }

    @Override
    public int getResId() {
        return R.layout.dialog_paywall;
    }
}
