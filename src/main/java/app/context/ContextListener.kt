package app.context

import android.content.Context

/**
 * Told each time ContextHolder gets a context.
 */
fun interface ContextListener {
    fun onContextChanged(context: Context)
}
