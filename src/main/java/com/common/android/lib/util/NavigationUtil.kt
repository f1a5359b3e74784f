/*
 * Opens links or starts intents from an Activity, and runs a caller-supplied callback instead when
 * no installed app can handle them; both link overloads end in startActivitySafe.
 */
package com.common.android.lib.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Activity.openLinkSafe(uri: Uri, onDeviceNotSupporting: (Context) -> Unit) {
    startActivitySafe(Intent(Intent.ACTION_VIEW, uri), onDeviceNotSupporting)
}

fun Activity.openLinkSafe(url: String, onDeviceNotSupporting: (Context) -> Unit) {
    openLinkSafe(Uri.parse(url), onDeviceNotSupporting)
}

/**
 * Without this check, startActivity would throw ActivityNotFoundException.
 */
fun Activity.startActivitySafe(intent: Intent, onDeviceNotSupporting: (Context) -> Unit) {
    // Only start the activity if some installed app can handle the intent
    if (packageManager?.let { intent.resolveActivity(it) } != null) {
        startActivity(intent)
    } else {
        onDeviceNotSupporting(this)
    }
}
