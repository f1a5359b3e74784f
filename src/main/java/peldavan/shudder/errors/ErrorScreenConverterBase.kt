/*
 * Maps the app's activities and fragments to ErrorScreen values, implementing the shared
 * ErrorScreenConverter interface. Each overload tests the runtime type with a when chain of
 * is-checks, where the first matching branch wins and several classes can share one screen value.
 * An unlisted activity logs an error and yields null. An unlisted fragment logs an error and falls
 * back to ErrorScreen.NONE, so only the activity overload can return null.
 */
package peldavan.shudder.errors

import peldavan.shudder.view.activity.AdobePaywallActivity
import peldavan.shudder.view.activity.AuthActivity
import peldavan.shudder.view.activity.BumperActivity
import peldavan.shudder.view.activity.CheckAccountStatusActivity
import peldavan.shudder.view.activity.DetailsActivity
import peldavan.shudder.view.activity.ErrorActivity
import peldavan.shudder.view.activity.ForceUpgradeActivity
import peldavan.shudder.view.activity.FreeVideoPlayerActivity
import peldavan.shudder.view.activity.LauncherActivity
import peldavan.shudder.view.activity.MainActivity
import peldavan.shudder.view.activity.PaywallActivity
import peldavan.shudder.view.activity.VideoPlayerActivity
import peldavan.shudder.view.dialog.PaywallDialog
import peldavan.shudder.view.fragment.auth.ChoosePlanFragment
import peldavan.shudder.view.fragment.auth.ForgotPasswordFragment
import peldavan.shudder.view.fragment.auth.LandingFragment
import peldavan.shudder.view.fragment.auth.LoginFragment
import peldavan.shudder.view.fragment.auth.LoginViaBrowserFragment
import peldavan.shudder.view.fragment.auth.RegisterFragment
import peldavan.shudder.view.fragment.auth.UnsupportedRegionFragment
import peldavan.shudder.view.fragment.auth.UpdatePasswordFragment
import peldavan.shudder.view.fragment.main.VideoPlayerFragment
import peldavan.shudder.view.fragment.main.account.AccountDetailsFragment
import peldavan.shudder.view.fragment.main.account.AccountManageMyList
import peldavan.shudder.view.fragment.main.account.AccountSupportFragment
import peldavan.shudder.view.fragment.main.collections.CollectionDetailsFragment
import peldavan.shudder.view.fragment.main.movies.MovieDetailsFragment
import peldavan.shudder.view.fragment.main.search.SearchLibraryFragment
import peldavan.shudder.view.fragment.main.series.SeriesDetailsFragment
import peldavan.shudder.view.fragment.main.shudderTv.ShudderTvLibraryFragment

import android.app.Activity
import android.util.Log

import androidx.fragment.app.Fragment

import com.bellevik.errors.common.models.ErrorScreen
import com.peldavan.android.common.errors.ErrorScreenConverter

class ErrorScreenConverterBase : ErrorScreenConverter {

    /**
     * Matches with is-checks, so a subclass of a listed activity gets the listed class's screen.
     * For example, an AdobePaywallActivity yields PAY_WALL, the same as PaywallActivity. The
     * result is nullable, and callers must handle null for activities that have no branch.
     */
    override fun getErrorScreen(activity: Activity): ErrorScreen? {
        return when (activity) {
            is LauncherActivity -> ErrorScreen.SPLASH
            is AuthActivity -> ErrorScreen.GUEST_LANDING
            is PaywallActivity, is AdobePaywallActivity -> ErrorScreen.PAY_WALL
            is ForceUpgradeActivity -> ErrorScreen.FORCE_UPDATE_BLOCKING
            is FreeVideoPlayerActivity, is VideoPlayerActivity -> ErrorScreen.PLAYER
            is DetailsActivity -> ErrorScreen.DETAILS
            is ErrorActivity, is CheckAccountStatusActivity,
            is BumperActivity, is MainActivity -> ErrorScreen.NONE
            else -> {
                // Logs the concrete class so that an activity without a mapping shows up in the
                // log. A new activity needs its own branch above to get a screen value.
                Log.e("ErrorScreenConverterBase", "error screen name was not set for ${activity.javaClass}")
                null
            }
        }
    }

    /**
     * Never returns null, because unmatched fragments fall back to NONE. The first matching
     * is-check wins, so a fragment that extends two listed classes takes the screen of the earlier
     * branch.
     */
    override fun getErrorScreen(fragment: Fragment): ErrorScreen {
        return when (fragment) {
            is LoginViaBrowserFragment, is LoginFragment ->
                ErrorScreen.SIGN_IN
            is RegisterFragment ->
                ErrorScreen.SIGN_UP
            is VideoPlayerFragment ->
                ErrorScreen.PLAYER
            is SearchLibraryFragment ->
                ErrorScreen.SEARCH
            is UnsupportedRegionFragment ->
                ErrorScreen.UNSUPPORTED_REGION
            is ForgotPasswordFragment, is UpdatePasswordFragment ->
                ErrorScreen.RESET_PASSWORD
            is AccountSupportFragment, is AccountDetailsFragment, is AccountManageMyList ->
                ErrorScreen.SETTINGS
            is ChoosePlanFragment ->
                ErrorScreen.SEE_PLAN_OPTIONS
            is LandingFragment ->
                ErrorScreen.GUEST_LANDING
            is SeriesDetailsFragment ->
                ErrorScreen.EPISODE_DETAIL
            is CollectionDetailsFragment ->
                ErrorScreen.COLLECTION_DETAILS
            is MovieDetailsFragment ->
                ErrorScreen.FRANCHISE_DETAIL
            is ShudderTvLibraryFragment ->
                ErrorScreen.MY_TV
            is PaywallDialog ->
                ErrorScreen.PAY_WALL
            else -> {
                // Logged as an error but still mapped to NONE, so the caller always gets a
                // non-null screen.
                Log.e("ErrorScreenConverterBase", "error screen name was not set for ${fragment.javaClass}")
                ErrorScreen.NONE
            }
        }
    }

}
