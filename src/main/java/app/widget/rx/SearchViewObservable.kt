/*
 * Exposes a SearchView's query text as an RxJava stream that emits on both typing and submission.
 * Subscribing replaces the view's single query listener, so only the most recent subscriber
 * receives items.
 */
package app.widget.rx

import androidx.appcompat.widget.SearchView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class SearchViewObservable {
    companion object Factory {
        private class SearchQueryListener(
            private val emitter: ObservableEmitter<String>
        ) : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                if (emitter.isDisposed) {
                    return false
                }
                // A null query is emitted as an empty string.
                emitter.onNext(query ?: "")
                // Returning true marks the event handled; after disposal, false lets the
                // SearchView fall back to its default handling.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Text changes reuse the submit path, so typing and submitting produce identical
                // items.
                return onQueryTextSubmit(newText)
            }
        }

        private fun setQueryListener(searchView: SearchView, emitter: ObservableEmitter<String>) {
            searchView.setOnQueryTextListener(SearchQueryListener(emitter))
        }

        @JvmStatic
        fun queryTextChanges(searchView: SearchView): Observable<String> {
            return Observable.create<String> { emitter ->
                setQueryListener(searchView, emitter)
            }
        }
    }
}
