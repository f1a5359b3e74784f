/*
 * Shows a password-reset screen where the e-mail is typed on an on-screen keyboard and submitted
 * to a fragment-scoped view model. The e-mail field starts with the address held by the
 * activity-wide AuthVM. The view model's result stream then drives the screen: loading locks the
 * keyboard and shows the spinner, success shows a toast and leaves the screen, and failure shows a
 * toast and stays.
 */
package peldavan.shudder.view.fragment.auth

import peldavan.shudder.App
import peldavan.shudder.BuildConfig
import peldavan.shudder.R
import peldavan.shudder.databinding.FragmentAuthForgotPasswordBinding
import peldavan.shudder.utils.ErrorUtils
import peldavan.shudder.utils.State
import peldavan.shudder.viewModel.AuthVM
import peldavan.shudder.viewModel.ForgotPasswordViewModel

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import com.lib.ui.base.BaseFragment
import com.lib.widget.keyboard.Keyboard

class ForgotPasswordFragment : BaseFragment<FragmentAuthForgotPasswordBinding>(), View.OnTouchListener {

    @BindView(R.id.text_title)
    lateinit var titleTV: TextView
    @BindView(R.id.text_email)
    lateinit var emailTV: TextView
    @BindView(R.id.keyboard)
    lateinit var keyboard: Keyboard
    @BindView(R.id.pbProgress)
    lateinit var pbProgress: ProgressBar

    /**
     * Each read asks the provider again, but the provider returns the same instance for this
     * fragment, so the request and its observed result share one view model.
     */
    val forgotPasswordViewModel: ForgotPasswordViewModel
        get() = ViewModelProviders.of(this).get(ForgotPasswordViewModel::class.java)

    override fun getResId(): Int = R.layout.fragment_auth_forgot_password

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity root gets the wallpaper background only when the IS_SN build flag is false.
        if (!BuildConfig.IS_SN) {
            requireActivity().findViewById<View>(R.id.root)?.background =
                    requireContext().getDrawable(R.drawable.bg_wallpaper)
        }
        // Scoped to the activity rather than the fragment, so its e-mail value is shared with
        // other fragments of the same activity.
        val authVM = ViewModelProviders.of(requireActivity()).get(AuthVM::class.java)
        binding.viewModel = authVM

        titleTV.setText(R.string.title_forgot_password)
        // This fragment's onTouch returns true for every event, so direct touches on the field are
        // consumed and do nothing.
        emailTV.setOnTouchListener(this)
        emailTV.isActivated = true
        // Text is entered through the on-screen keyboard, which writes into the e-mail field
        val inputConnection = emailTV.onCreateInputConnection(EditorInfo())
        authVM.email.get()?.let {
            // A cursor position equal to the text length leaves the cursor after the prefilled
            // address, so keyboard input is appended, e.g. after a 10-character address the cursor
            // sits at 10.
            inputConnection.commitText(it, it.length)
        }
        keyboard.setInputConnection(inputConnection)

        // Observing with the view lifecycle drops the observer when the view is destroyed, so a
        // recreated view does not add a second observer.
        forgotPasswordViewModel.onForgotPasswordResult.observe(viewLifecycleOwner, Observer { state ->
            val isLoading = state is State.Loading
            keyboard.isEnabled = !isLoading
            pbProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            when (state) {
                is State.Success -> {
                    App.showToast(getString(R.string.message_reset_password_success, forgotPasswordViewModel.email), false)
                    popBackStack()
                }
                is State.Error -> {
                    if (ErrorUtils.isNetworkError(state.throwable)){
                        App.showToast(R.string.message_error_no_network)
                    }else{
                        App.showToast(getString(R.string.message_reset_password_error, forgotPasswordViewModel.email))
                    }
                }
                else -> {}
            }
        })
    }

    @OnClick(R.id.btn_back)
    fun onBackClick() {
        popBackStack()
    }

    @OnClick(R.id.btn_submit)
    fun onSubmitClick() {
        // Sends the field's text as it is at click time. The keyboard is disabled while a request
        // is loading.
        forgotPasswordViewModel.requestNewPassword(emailTV.text.toString())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean = true
}
