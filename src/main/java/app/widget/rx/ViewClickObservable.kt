/*
 * Turns clicks on a View into an RxJava stream of the clicked view. Subscribing replaces the
 * view's click listener, so only the latest subscriber is notified.
 */
package app.widget.rx

import android.view.View
import io.reactivex.Observable

class ViewClickObservable {
    companion object Factory {
        fun create(view: View): Observable<View> =
            Observable.create<View> { emitter ->
                view.setOnClickListener { clicked ->
                    if (!emitter.isDisposed) {
                        emitter.onNext(clicked)
                    }
                }
            }
    }
}
