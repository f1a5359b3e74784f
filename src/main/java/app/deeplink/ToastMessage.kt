package app.deeplink

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows a short toast with a fixed message. Being a function of Context, it can be passed straight
 * as the onDeviceNotSupporting callback.
 */
class ToastMessage : (Context) -> Unit {
    private val message: String

    constructor(message: String) {
        this.message = message
    }

    constructor(context: Context, @StringRes messageId: Int) {
        // The resource string is resolved once, at construction, with the given context.
        message = context.getString(messageId)
    }

    fun show(context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun invoke(context: Context) {
        show(context)
    }

}
