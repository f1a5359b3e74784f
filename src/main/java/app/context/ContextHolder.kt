/*
 * Holds an optional Context and pushes each newly set one to registered listeners. A listener
 * added while a context is present receives it at once.
 */
package app.context

import android.content.Context
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {

    /**
     * Copy-on-write lets setContext iterate while listeners are added or removed, and a repeated
     * listener is stored once.
     */
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    @Volatile
    private var context: Context? = null

    fun addListener(listener: ContextListener) {
        val current = context
        if (current != null) {
            listener.onContextChanged(current)
        }
        listeners.add(listener)
    }

    /**
     * Listeners are not told about clearing, so they keep the last context they received.
     */
    fun clearContext() {
        context = null
    }

    fun setContext(context: Context) {
        this.context = context
        listeners.forEach { listener -> listener.onContextChanged(context) }
    }

    fun getContext(): Context? = context

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
