package tracking

import androidx.fragment.app.Fragment
import app.analytics.ScreenNameProvider
import app.analytics3.ScreenNameMapper
import com.bellevik.errors.common.models.ErrorScreen as Screen

/**
 * Resolves the screen a fragment shows, for screen tracking, through the app's ScreenNameProvider;
 * without one no screen is named (NONE), and BaseFragment then leaves the tracked screen as it is.
 */
class ScreenResolver(private val provider: ScreenNameProvider?) {

    fun resolve(fragment: Fragment): Screen = provider?.screenNameForFragment(fragment) ?: Screen.NONE

    companion object {
        /**
         * The phone app's names come from app.analytics3.ScreenNameMapper.
         */
        val instance: ScreenResolver by lazy { ScreenResolver(ScreenNameMapper()) }
    }
}
