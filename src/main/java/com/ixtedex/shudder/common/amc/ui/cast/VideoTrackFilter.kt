/*
 * Predicate that accepts only Cast text tracks; a null track makes !! throw.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import com.google.android.gms.cast.MediaTrack

internal object VideoTrackFilter : (MediaTrack?) -> Boolean {
    override fun invoke(track: MediaTrack?): Boolean {
        return track!!.type == MediaTrack.TYPE_TEXT
    }
}
