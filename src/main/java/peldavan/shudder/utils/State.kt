/*
 * Older load state with a fixed Throwable error type, deprecated in favour of AppState.
 */
package peldavan.shudder.utils

@Deprecated("Please use AppState", ReplaceWith("AppState", "peldavan.shudder.utils"))
sealed class State<T> {
  class None<T> : State<T>()
  class Loading<T> : State<T>()
  class Success<T>(val item: T) : State<T>()
  class Error<T>(val throwable: Throwable) : State<T>()
}
