package tracking

import androidx.fragment.app.Fragment
import app.analytics.ScreenNameProvider
import app.analytics3.ScreenNameMapper
import com.bellevik.errors.common.models.ErrorScreen as Screen

/**
 * Resolves the screen a fragment shows, for screen tracking. The phone app's names come from
 * ScreenNameMapper.
 */
class ScreenResolver(private val provider: ScreenNameProvider) {

    fun resolve(fragment: Fragment): Screen = provider.screenNameForFragment(fragment)

    companion object {
        val instance: ScreenResolver by lazy { ScreenResolver(ScreenNameMapper()) }
    }
}
