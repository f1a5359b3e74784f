/*
 * Partial-application helpers that reduce RxJava functions of several arguments to fewer
 * arguments, plus a consumer that ignores its input. Chaining bindSecond and then bindFirst fixes
 * the trailing arguments and leaves only the first one open.
 */
package app.network.rx

import android.widget.TextView
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import session.UserSession

object Mappers {

    private val notPredicate: Function<Boolean, Boolean> =
        Function { value -> !value }

    private val trueFlagPredicate: Function<UserSession, Boolean> =
        FlagPredicate(true)

    private val setTextAction: BiFunction<String, TextView, Unit> =
        BiFunction { text, textView -> textView.text = text }

    // Fixes value as the second argument of action.
    @JvmStatic
    fun bindFirst(
        action: BiFunction<Any?, Any?, Any?>,
        value: Any
    ): Function<Any?, Any?> {
        // The bound value is captured once and reused on every call, so action(a, b) bound with b
        // = L behaves as t -> action(t, L).
        return Function { t -> action.apply(t, value) }
    }

    // Fixes value as the third argument of action.
    @JvmStatic
    fun bindSecond(
        action: Function3<Any?, Any?, Any?, Any?>,
        value: Any
    ): BiFunction<Any?, Any?, Any?> {
        // For example, bindSecond(f, C) followed by bindFirst(result, L) gives t -> f(t, L, C).
        return BiFunction { a, b -> action.apply(a, b, value) }
    }

    /**
     * Matches a session when its flagState equals the fixed flag, so FlagPredicate(true) accepts
     * sessions whose flag is set.
     */
    private class FlagPredicate(private val flag: Boolean) : Function<UserSession, Boolean> {
        override fun apply(appCache: UserSession): Boolean {
            return appCache.flagState() == flag
        }
    }

    /**
     * Fits anywhere a Consumer is required but values need no handling; toString gives a readable
     * name.
     */
    class EmptyConsumer : Consumer<Any?> {
        override fun accept(t: Any?) {
            // no-op
        }

        override fun toString(): String {
            return "EmptyConsumer"
        }
    }

}
