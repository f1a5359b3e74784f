/*
 * Represents a load as none, loading, a T value or an F failure; the companion factories build
 * each case with inferred type arguments.
 */
package peldavan.shudder.utils

sealed class AppState<T, F> {
  class None<T, F> : AppState<T, F>()
  class Loading<T, F> : AppState<T, F>()
  class Success<T, F>(val item: T) : AppState<T, F>()
  class Error<T, F>(val error: F) : AppState<T, F>()

  companion object {
    fun <T, F> none(): None<T, F> =
      None()

    fun <T, F> loading(): Loading<T, F> =
      Loading()

    fun <T, F> success(item: T): Success<T, F> =
      Success(item)

    fun <T, F> error(error: F): Error<T, F> =
      Error(error)
  }
}
