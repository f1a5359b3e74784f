package app.analytics

import android.app.Activity
import androidx.fragment.app.Fragment
import com.bellevik.errors.common.models.ErrorScreen as Screen

/**
 * Names the screen a fragment or an activity shows, for error codes and screen tracking.
 */
interface ScreenNameProvider {
    fun screenNameForFragment(fragment: Fragment): Screen

    fun screenNameForActivity(activity: Activity): Screen?
}
