/*
 * Drives device registration: it exposes the shared device-info state and asks the repository to
 * load a registration token or to log in. registerDeviceWithLogin passes the stored refresh token
 * only when the user is authenticated and the device is set.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.state.deviceInfo.DeviceInfoState;
import peldavan.shudder.state.deviceInfo.DeviceInfoStateManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import timber.log.Timber;

public class DeviceInfoVM extends ViewModel {
    private final Repository repository = Repository.getInstance();
    /**
     * This is the LiveData instance held by DeviceInfoStateManager, so every DeviceInfoVM observes
     * one shared state.
     */
    private final MutableLiveData<DeviceInfoState> deviceInfoState = DeviceInfoStateManager.getInstance().getState();

    public MutableLiveData<DeviceInfoState> getDeviceInfoState() {
        return deviceInfoState;
    }

    public void retryLoading() {
        loadRegistrationDeviceToken();
    }

    public void loadRegistrationDeviceToken() {
        repository.loadRegistrationDeviceToken();
    }

    public void registerDeviceWithLogin() {
        boolean isLoggedIn = repository.checkUserAuth() && repository.isDeviceSet();
        Timber.d("User is Logged in: %s", isLoggedIn);

        // The stored token is read only when both checks pass; otherwise an empty string goes to
        // logIn.
        String refreshToken = isLoggedIn ? SharedPreferencesManager.getInstance().getUser().getRefreshToken() : "";
        repository.getAuthenticationManager().logIn(refreshToken);
    }
}
