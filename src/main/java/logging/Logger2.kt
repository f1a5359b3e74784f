/*
 * Forwards every call straight to Timber at a matching level: d, debug and log go to debug, info
 * to info, and warn, warning and logWarning to warn. e, error, logError, exception, logException
 * and logThrowable all go to error. Several names share one level, and @JvmStatic lets Java call
 * each member on the class without going through the object.
 */
package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber: messages are format strings with their arguments, and
 * nothing is logged until a tree is planted (the debug build plants [DebugTree]).
 */
object Logger2 {

    /** The logger itself, for callers that hold it as an instance. */
    @JvmStatic
    val tree: Logger2
        get() = this

    /**
     * Also returns the object itself, like tree.
     */
    @JvmStatic
    val instance: Logger2
        get() = this

    /**
     * Timber's debug tree with no changes; it tags each line with the name of the calling class.
     */
    class DebugTree : Timber.DebugTree()

    /**
     * Each planted tree receives every later call made through this facade.
     */
    @JvmStatic
    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)

    /**
     * Timber appends the throwable's stack trace after the formatted message.
     */
    @JvmStatic
    fun d(t: Throwable?, message: String?, vararg args: Any?) = Timber.d(t, message, *args)

    @JvmStatic
    fun debug(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun log(message: String?, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun info(message: String?, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun warn(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warning(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun logWarning(message: String?, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun error(message: String?, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    /**
     * With no message, Timber logs the throwable's stack trace as the message.
     */
    @JvmStatic
    fun error(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun logError(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)

    @JvmStatic
    fun logError(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun exception(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun logException(t: Throwable?) = Timber.e(t)

    @JvmStatic
    fun logThrowable(t: Throwable?) = Timber.e(t)
}
