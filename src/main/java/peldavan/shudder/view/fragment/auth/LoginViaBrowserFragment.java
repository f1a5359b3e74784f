/*
 * Shows the sign-in-by-code screen: it creates its own AuthCodeVM, watches that model's network
 * state to report a failed request with a toast, and lets the user ask for a new code. Each
 * new-code request is also reported as an analytics event. Every onStop tells the view model to
 * stop its registration.
 */
package peldavan.shudder.view.fragment.auth;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.databinding.FragmentAuthLoginViaBrowserBinding;
import peldavan.shudder.viewModel.AuthCodeVM;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.GetActivationCodeEvent;
import com.lib.ui.base.BaseFragment;

import java.util.Arrays;

public class LoginViaBrowserFragment extends BaseFragment<FragmentAuthLoginViaBrowserBinding> {

    @BindView(R.id.text_title)
    TextView titleTV;

    /**
     * Taken from App once, when the fragment instance is built.
     */
    private Analytic.Manager analyticManager = App.getAnalyticManager();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!BuildConfig.IS_SN) {
            requireActivity().findViewById(R.id.root).setBackground(requireContext().getDrawable(R.drawable.bg_wallpaper));
        }

        titleTV.setText(R.string.title_login_via_browser);

        // Scoped to this fragment, so this code state is not shared with other screens.
        binding.setViewModel(ViewModelProviders.of(this).get(AuthCodeVM.class));
        // Bound to the view lifecycle so updates stop once the view is destroyed; null states are
        // ignored and only Failed shows a message.
        binding.getViewModel().networkState.observe(getViewLifecycleOwner(), state -> {
            if (state == null) {
                return;
            }

            if (state == NetworkState.Failed) {
                App.showToast(R.string.message_error_login_by_code_unavailable);
            }
        });
    }


    @Override
    public void onStop() {
        super.onStop();

        // Runs on every stop, not just when the screen is left for good, for example when the app
        // is sent to the background.
        binding.getViewModel().stopRegistration();
    }


    @OnClick(R.id.button_back)
    void onBackClick() {
        popBackStack();
    }

    @OnClick(R.id.button_get_new_code)
    void onGetNewCodeClick() {
        binding.getViewModel().generateCode();
        // The event is sent to one provider type and two named services, each passed as a list.
        analyticManager.reportEvent(new GetActivationCodeEvent(), Arrays.asList(Analytic.Provider.Type.MPARTICLE), Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER));
    }


    @Override
    public int getResId() {
        return R.layout.fragment_auth_login_via_browser;
    }

}
