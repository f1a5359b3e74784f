package peldavan.shudder.utils

import android.util.Log
import kotlin.system.exitProcess

object UncaughtExceptionUtils {

    private const val EXCEPTION_CLASS = "com.brightcove.player.network.HttpService"
    private const val TAG = "UncaughtExceptionUtils"

    /**
     * Ignores uncaught exceptions whose cause was thrown from HttpService.
     * Any other exception goes to the default handler, or ends the process if there is none.
     */
    @JvmStatic
    fun uncaughtExceptionHandler(thread: Thread, throwable: Throwable, defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler?) {
        Log.w(TAG, "==== UncaughtException - ${throwable.message}", throwable)

        var isHandled = false
        // An empty stack trace makes the index throw; the catch leaves isHandled false so the
        // default path runs.
        try {
            // Only the top frame of the direct cause is checked; the throwable's own frames and
            // deeper causes are not.
            throwable.cause?.let {
                if (it.stackTrace[0].className.contains(EXCEPTION_CLASS)) {
                    Log.w(TAG, "==== Caught a CRASH in $EXCEPTION_CLASS")
                    isHandled = true
                }
            }
        } catch (e: Throwable) {
        }

        if (!isHandled) {
            defaultUncaughtExceptionHandler?.uncaughtException(thread, throwable)
            // Ends the process with code 2 only when there is no default handler.
            defaultUncaughtExceptionHandler ?: exitProcess(2)
        }
    }
}
