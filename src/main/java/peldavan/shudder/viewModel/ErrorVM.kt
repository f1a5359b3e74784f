/*
 * Holds the latest network state: updateNetworkState pushes a value, and observers of
 * onNetworkChange receive it.
 */
package peldavan.shudder.viewModel

import peldavan.shudder.data.repo.api.enums.NetworkState

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ErrorVM : ViewModel() {

    private val _onNetworkChange = MutableLiveData<NetworkState>()
    val onNetworkChange: LiveData<NetworkState> = _onNetworkChange

    fun updateNetworkState(networkState: NetworkState) {
        // LiveData's value setter must be called on the main thread.
        _onNetworkChange.value = networkState
    }
}
