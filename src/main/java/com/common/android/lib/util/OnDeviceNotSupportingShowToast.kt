/*
 * A function object to pass as onDeviceNotSupporting: invoking it with a context shows the stored
 * message as a short toast.
 */
package com.common.android.lib.util

import android.content.Context
import android.widget.Toast

class OnDeviceNotSupportingShowToast(val message: String) : (Context) -> Unit {
    constructor(context: Context, messageId: Int) : this(
        context.getString(messageId)
    )

    override operator fun invoke(context: Context) {
        Toast.makeText(
            context, message, Toast.LENGTH_SHORT
        ).show()
    }
}
