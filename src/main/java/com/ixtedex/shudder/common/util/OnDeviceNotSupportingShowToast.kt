/*
 * Serves as a (Context) -> Unit fallback that shows a fixed message as a short toast.
 */
package com.ixtedex.shudder.common.util

import android.content.Context
import android.widget.Toast

class OnDeviceNotSupportingShowToast(val message: String) : (Context) -> Unit {
    /**
     * Looks up the string resource once, when the object is built.
     */
    constructor(context: Context, messageId: Int) : this(context.getString(messageId))

    override fun invoke(context: Context) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
