/*
 * Logs an uncaught exception and swallows it when its cause was thrown from the network class
 * named below. Otherwise it passes the exception to the supplied handler, or ends the process with
 * status 2 when no handler is given.
 */
package app.common

import android.util.Log
import kotlin.system.exitProcess

object CrashHandler {

    @JvmStatic
    fun handleUncaught(
        thread: Thread,
        throwable: Throwable,
        handler: Thread.UncaughtExceptionHandler?
    ) {
        Log.w(
            "UncaughtExceptionUtils",
            "==== UncaughtException - ${throwable.message}",
            throwable
        )
        // Crashes raised from the Brightcove player's HttpService are swallowed.
        try {
            val cause = throwable.cause
            if (cause != null) {
                val stackTrace = cause.stackTrace
                if (stackTrace != null && stackTrace.isNotEmpty()) {
                    // Only the top frame of the cause is examined, so a cause that merely passed
                    // through that class further down the stack is still forwarded.
                    val className = stackTrace[0].className
                    if (className.contains("com.brightcove.player.network.HttpService")) {
                        Log.w(
                            "UncaughtExceptionUtils",
                            "==== Caught a CRASH in com.brightcove.player.network.HttpService"
                        )
                        // Returning here skips both the handler and exitProcess, so this crash
                        // neither reaches the previous handler nor ends the process.
                        return
                    }
                }
            }
        } catch (ignored: Throwable) {
        }
        // Reached when there is no cause, the trace is empty, the top class differs, or inspecting
        // the cause threw.
        if (handler != null) {
            handler.uncaughtException(thread, throwable)
        } else {
            exitProcess(2)
        }
    }
}
