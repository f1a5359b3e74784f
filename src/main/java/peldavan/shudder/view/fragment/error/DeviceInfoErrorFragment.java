/*
 * Error screen whose retry re-registers the device, and which mirrors auth-state changes into the
 * shared error view model. LogInError shows the failed state and inProgress the loading state. Any
 * other state closes the activity with RESULT_OK.
 */
package peldavan.shudder.view.fragment.error;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.viewModel.DeviceInfoVM;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.lib.ui.contract.RequiresResId;

public class DeviceInfoErrorFragment extends BaseErrorFragment implements RequiresResId {

    private static final String TAG = DeviceInfoErrorFragment.class.getSimpleName();

    private DeviceInfoVM deviceInfoVM;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTitle(R.string.message_error_unknown);

        // Scoped to this fragment, unlike the activity-wide ErrorVM from the base class.
        deviceInfoVM = ViewModelProviders.of(this).get(DeviceInfoVM.class);

        AuthStateManager.getInstance().getState().observe(getViewLifecycleOwner(), this::onAuthStateChanged);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AuthStateManager.getInstance().getState().removeObserver(this::onAuthStateChanged);
    }

    private void onAuthStateChanged(AuthState state) {
        Log.d(TAG, "onAuthStateChanged - " + state);
        if (state == AuthState.LogInError) {
            errorVM.updateNetworkState(NetworkState.Failed);
        } else if (state == AuthState.inProgress) {
            errorVM.updateNetworkState(NetworkState.Loading);
        } else {
            // Every state other than the two handled above ends the error screen.
            finishActivity();
        }
    }

    @Override protected void onRetry(View v) {
        super.onRetry(v);

        // Retry logs through the base class and then starts registration again; the state changes
        // that follow arrive through onAuthStateChanged.
        deviceInfoVM.registerDeviceWithLogin();
    }
}
