/*
 * Exposes an EditText's text as an RxJava stream of strings. Each subscription registers its own
 * TextWatcher, which emits the full text after every change. The emitter's cancellable removes
 * that watcher when the subscriber disposes. Nothing is emitted on subscribe, so only later edits
 * produce items.
 */
package app.widget.rx

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class EditTextObservable {
    companion object Factory {
        private class EditTextWatcher(
            private val emitter: ObservableEmitter<String>
        ) : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
                // no-op
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // no-op
            }

            /**
             * Only this callback emits, so each edit yields one item holding the complete text
             * rather than the changed range.
             */
            override fun afterTextChanged(s: Editable?) {
                if (emitter.isDisposed) {
                    return
                }
                // A null Editable is emitted as an empty string.
                val text = s?.toString() ?: ""
                emitter.onNext(text)
            }
        }

        private fun setTextWatcher(editText: EditText, emitter: ObservableEmitter<String>) {
            // Each subscription adds its own watcher, and disposal removes it. The
            // isDisposed check keeps the watcher silent until it is removed.
            val watcher = EditTextWatcher(emitter)
            editText.addTextChangedListener(watcher)
            emitter.setCancellable { editText.removeTextChangedListener(watcher) }
        }

        @JvmStatic
        fun textChanges(editText: EditText): Observable<String> {
            // Nothing is attached until subscribe, and each subscriber gets a separate watcher on
            // the same EditText.
            return Observable.create<String> { emitter -> setTextWatcher(editText, emitter) }
        }
    }
}
