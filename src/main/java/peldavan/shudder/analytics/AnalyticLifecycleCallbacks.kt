/*
 * Turns activity start and stop callbacks into app-level open and close analytics events, sent to
 * mParticle for the SHUDDER and SUNDANCE services. onActivityStarted pushes and onActivityStopped
 * pops one shared stack, so its depth counts started but not yet stopped activities. The open and
 * notification-setting events fire when the depth leaves zero, and the close event fires when it
 * returns to zero.
 */
package peldavan.shudder.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.core.app.NotificationManagerCompat

import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.events.NotificationsSettingsEvent
import com.bellevik.core.analytic.events.PlatformAppClosedEvent
import com.bellevik.core.analytic.events.PlatformAppOpenEvent

import java.util.Stack

import kotlin.collections.setOf

class AnalyticLifecycleCallbacks(val analytic: Analytic.Manager) : Application.ActivityLifecycleCallbacks {

    /**
     * Only the depth is used; entries are never matched to the activity being stopped, so any
     * popped entry is fine.
     */
    private var activities: Stack<String> = Stack()

    override fun onActivityStarted(activity: Activity) {
        // Checked before the push, so it is true only for the first start after all activities
        // stopped.
        if (activities.isEmpty()) {
            analytic.reportEvent(PlatformAppOpenEvent(), setOf(Analytic.Provider.Type.MPARTICLE), setOf(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE))
            val isNotificationsEnabled = NotificationManagerCompat.from(activity).areNotificationsEnabled()
            analytic.reportEvent(NotificationsSettingsEvent(isNotificationsEnabled), setOf(Analytic.Provider.Type.MPARTICLE), setOf(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE))
        }
        activities.push(activity.toString())
    }

    override fun onActivityStopped(activity: Activity) {
        // java.util.Stack.pop throws on an empty stack, so each stop must follow a start seen by
        // this instance.
        activities.pop()
        if (activities.isEmpty()) {
            analytic.reportEvent(PlatformAppClosedEvent(), setOf(Analytic.Provider.Type.MPARTICLE), setOf(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE))
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

}
