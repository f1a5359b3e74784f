/*
 * Opens links or starts activities from an Activity. A String is parsed to a Uri and wrapped in an
 * ACTION_VIEW intent, and both paths go through startActivitySafe.
 */
package com.ixtedex.shudder.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun Activity.openLinkSafe(uri: Uri, onDeviceNotSupporting: (Context) -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startActivitySafe(intent, onDeviceNotSupporting)
}

fun Activity.openLinkSafe(url: String, onDeviceNotSupporting: (Context) -> Unit) {
    val uri = Uri.parse(url)
    openLinkSafe(uri, onDeviceNotSupporting)
}

fun Activity.startActivitySafe(intent: Intent, onDeviceNotSupporting: (Context) -> Unit) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught, which is thrown when no app can handle the
        // intent. The fallback then gets this Activity as its Context.
        onDeviceNotSupporting.invoke(this)
    }
}
