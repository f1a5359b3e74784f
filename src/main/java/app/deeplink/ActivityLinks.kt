/*
 * Extension functions that open a URL, Uri or Intent from an Activity. When no installed activity
 * can handle the intent, they call onDeviceNotSupporting with the activity instead of throwing.
 */
@file:JvmName("ActivityLinks")

package app.deeplink

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

fun Activity.openUri(uri: Uri, onDeviceNotSupporting: (Activity) -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    startIntent(intent, onDeviceNotSupporting)
}

fun Activity.openUrl(url: String, onDeviceNotSupporting: (Activity) -> Unit) {
    val uri = Uri.parse(url)
    openUri(uri, onDeviceNotSupporting)
}

fun Activity.startIntent(intent: Intent, onDeviceNotSupporting: (Activity) -> Unit) {
    try {
        startActivity(intent)
    } catch (exception: ActivityNotFoundException) {
        // Only ActivityNotFoundException is caught, and any other exception from startActivity
        // propagates.
        onDeviceNotSupporting(this)
    }
}
