/*
 * Supplies activity-level objects for dependency injection: the constructor's activity, and its
 * window and fragment manager. It also exposes the forgot-password navigator as the login error
 * listener.
 */
package activity

import android.app.Activity
import android.view.Window
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ixtedex.shudder.common.authentication.LoginErrorListener
import com.ixtedex.shudder.data.authentication.ForgotPasswordNavigator
import dagger.Provides

class ActivityModule(private val activity: Activity) {
    @Provides
    fun getActivity(): Activity = activity

    @Provides
    fun provideAuthenticator(presenter: ForgotPasswordNavigator): LoginErrorListener = presenter

    @Provides
    fun provideFragmentManager(activity: Activity): FragmentManager = (activity as FragmentActivity).supportFragmentManager

    @Provides
    fun provideWindow(activity: Activity): Window = activity.window
}
