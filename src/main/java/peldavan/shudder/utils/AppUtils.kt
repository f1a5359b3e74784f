package peldavan.shudder.utils

import android.content.Context
import android.content.Intent

import kotlin.system.exitProcess

object AppUtils {

    /**
     * Starts the app again from its launcher screen in a new task and ends this process, so every
     * singleton is built again with the current settings.
     */
    @JvmStatic
    fun restartApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(intent)
        exitProcess(0)
    }
}
