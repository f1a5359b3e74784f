/*
 * Error screen for a lost network connection. It marks the shared error state as failed each time
 * it resumes, and its retry action closes the hosting activity with the retry result code.
 */
package peldavan.shudder.view.fragment.error

import peldavan.shudder.R
import peldavan.shudder.data.repo.api.enums.NetworkState
import peldavan.shudder.view.activity.ErrorActivity

import android.os.Bundle
import android.view.View

import com.lib.ui.contract.RequiresResId

class NetworkErrorFragment : BaseErrorFragment(), RequiresResId {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.message_error_no_network)
    }

    override fun onResume() {
        super.onResume()
        // The update runs only when the current value is not already Failed, so returning to the
        // screen does not push the same state again.
        if (errorVM.onNetworkChange.value != NetworkState.Failed) {
            errorVM.updateNetworkState(NetworkState.Failed)
        }
    }

    override fun onRetry(view: View) {
        finishWithRetry()
    }

    fun finishWithRetry() {
        finishActivity(ErrorActivity.RESULT_RETRY)
    }

}
