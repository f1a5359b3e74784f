/*
 * Runs a password-reset request through the repository singleton and publishes its progress in
 * onForgotPasswordResult. The value starts at None, becomes Loading, then becomes Success or Error
 * from the repository's callbacks.
 */
package peldavan.shudder.viewModel

import peldavan.shudder.data.repo.Repository
import peldavan.shudder.utils.State

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class ForgotPasswordViewModel(application: Application): AndroidViewModel(application) {

    val onForgotPasswordResult = MutableLiveData<State<Boolean>>()

    /** The e-mail of the last request, which the result is about. */
    var email: String? = null
        private set

    init {

        onForgotPasswordResult.value = State.None()
    }

    fun requestNewPassword(email: String) {

        // A call made while a request is still loading is dropped, so `email` stays the address of
        // the request in flight.
        if (onForgotPasswordResult.value is State.Loading) return
        onForgotPasswordResult.value = State.Loading()
        this.email = email

        val repository = Repository.getInstance()

        repository.requestNewPassword(
            email,
            { onForgotPasswordResult.value = State.Success(true) },
            {
                it.printStackTrace()
                onForgotPasswordResult.value = State.Error(it)
            }
        )
    }
}
