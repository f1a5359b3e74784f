/*
 * Maps Android screens to error-screen identifiers by testing the runtime type of a fragment or an
 * activity. The two methods share no state. Each one checks its argument against a fixed list of
 * types in order and returns the identifier of the first match. An unmatched fragment falls back
 * to NONE, but an unmatched activity yields null, so callers of the activity method must handle
 * null. Both unmatched paths log the concrete class first.
 */
package app.analytics3

import app.analytics.ScreenNameProvider
import com.bellevik.errors.common.models.ErrorScreen as Screen
import app.billing.ui.DocClubPlansFragment
import logging.Logger
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity
import com.ixtedex.shudder.ui.MainActivity
import com.ixtedex.shudder.ui.auth.AuthFragment
import com.ixtedex.shudder.ui.auth.LoginActivity
import com.ixtedex.shudder.ui.auth.RegisterActivity
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentNext
import com.ixtedex.shudder.ui.browsenew.BrowseFragment
import com.ixtedex.shudder.ui.browsenew.films.BrowseFilmsFragment
import com.ixtedex.shudder.ui.browsenew.series.BrowseSeriesFragment
import com.ixtedex.shudder.ui.collections.CollectionsFragment
import com.ixtedex.shudder.ui.collections.detail.CollectionDetailFragment
import com.ixtedex.shudder.ui.featured.FeaturedFragment
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2
import com.ixtedex.shudder.ui.launch.LaunchActivity
import com.ixtedex.shudder.ui.launch.UnsupportedRegionActivity
import com.ixtedex.shudder.ui.player.ShudderVideoActivityV2
import com.ixtedex.shudder.ui.series.SeriesFragment
import com.ixtedex.shudder.ui.series.moredetails.MoreDetailsActivity
import com.ixtedex.shudder.ui.settings.DoNotSellInformationActivity
import com.ixtedex.shudder.ui.settings.SettingsFragment
import android.app.Activity
import androidx.fragment.app.Fragment

class ScreenNameMapper : ScreenNameProvider {

    /**
     * Kotlin takes the first matching is-branch, so a subclass listed after a type it extends
     * would never be reached.
     */
    override fun screenNameForFragment(fragment: Fragment): Screen {
        val screenName = when (fragment) {
            is AuthFragment -> Screen.SIGN_IN
            is ForgotPasswordFragment, is ForgotPasswordFragmentNext -> Screen.RESET_PASSWORD
            is FeaturedFragment -> Screen.COLLECTION_FEATURES
            is SeriesFragment -> Screen.FRANCHISE_DETAIL
            is CollectionsFragment -> Screen.COLLECTION_BROWSE_ALL
            is CollectionDetailFragment -> Screen.COLLECTION_DETAILS
            is BrowseFragment -> Screen.NONE
            is BrowseFilmsFragment -> Screen.COLLECTION_FILMS
            is BrowseSeriesFragment -> Screen.COLLECTION_SERIES
            is SettingsFragment -> Screen.SETTINGS
            is DocClubPlansFragment -> Screen.SEE_PLAN_OPTIONS
            else -> {
                // Logging the concrete class shows which fragment still lacks a mapping, and the
                // result then defaults to NONE instead of failing.
                Logger.d("error screen name was not set for ${fragment::class.java}")
                Screen.NONE
            }
        }
        return screenName
    }

    /**
     * The return type is nullable here. Listed activities such as MainActivity map explicitly to
     * NONE, so null means the type is not listed at all.
     */
    override fun screenNameForActivity(activity: Activity): Screen? {
        val screenName = when (activity) {
            is LaunchActivity -> Screen.SPLASH
            is FirstTimeLaunchActivityV2 -> Screen.GUEST_LANDING
            is UnsupportedRegionActivity -> Screen.UNSUPPORTED_REGION
            is RegisterActivity -> Screen.SIGN_UP
            is ShudderVideoActivityV2 -> Screen.PLAYER
            is MoreDetailsActivity -> Screen.DETAILS
            is LoginActivity, is DoNotSellInformationActivity, is BillingActivity, is MainActivity -> Screen.NONE
            else -> {
                // This is the same debug log as the fragment path, but this branch evaluates to
                // null.
                Logger.d("error screen name was not set for ${activity::class.java}")
                null
            }
        }

        return screenName
    }

}
