/*
 * Exposes a device code and its network state from the authentication manager's code data source,
 * and starts generating a code as soon as it is created. Field initializers run in textual order,
 * so repository is set before code and networkState read from it. All three are set before the
 * constructor calls generateCode.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.NetworkState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.peldavan.common.userauthapi.model.DeviceCodeResource;

public class AuthCodeVM extends ViewModel {
    private final Repository repository = Repository.getInstance();

    public final LiveData<DeviceCodeResource> code = repository.getAuthenticationManager().getAuthGeneratedCodeDataSource().getData();
    public final LiveData<NetworkState> networkState = repository.getAuthenticationManager().getAuthGeneratedCodeDataSource().getNetworkState();

    public AuthCodeVM() {
        generateCode();
    }

    public void generateCode() {
        repository.getAuthenticationManager().generateAuthCode();
    }

    public void stopRegistration() {
        repository.getAuthenticationManager().clearAuthCodeDisposable();
    }

    /**
     * Reads the message from the same data source that backs code and networkState.
     */
    public String getErrorMessage() {
        return repository.getAuthenticationManager().getAuthGeneratedCodeDataSource().getErrorMessage();
    }
}
