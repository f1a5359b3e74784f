/*
 * Chooses which of a media item's web images the Cast framework shows on each display surface. An
 * image matches when its URL contains the resource string of the box art or thumbnail snapshot
 * link type. If no image matches, the last image in the list is used. Metadata that is absent or
 * has no images goes to the default picker.
 */
package com.ixtedex.shudder.common.amc.ui.cast

import peldavan.shudder.data.repo.api.enums.SnapShotLinkType as CastImageType
import logging.Logger
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.ImagePicker.IMAGE_TYPE_EXPANDED_CONTROLLER_BACKGROUND
import com.google.android.gms.cast.framework.media.ImagePicker.IMAGE_TYPE_LOCK_SCREEN_BACKGROUND
import com.google.android.gms.cast.framework.media.ImagePicker.IMAGE_TYPE_MEDIA_ROUTE_CONTROLLER_DIALOG_BACKGROUND
import com.google.android.gms.cast.framework.media.ImagePicker.IMAGE_TYPE_NOTIFICATION_THUMBNAIL
import com.google.android.gms.cast.framework.media.ImagePicker.IMAGE_TYPE_UNKNOWN
import com.google.android.gms.common.images.WebImage

class CastImagePicker : ImagePicker() {

    private fun findBoxArt(images: List<WebImage>): WebImage {
        // last() is reached only after onPickImage has seen hasImages() return true.
        return images.firstOrNull { it.url.toString().contains(CastImageType.BOX_ART.resource) } ?: images.last()
    }

    private fun findThumbnail(images: List<WebImage>): WebImage {
        return images.firstOrNull { it.url.toString().contains(CastImageType.THUMBNAIL.resource) } ?: images.last()
    }

    override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
        if (mediaMetadata == null || !mediaMetadata.hasImages()) {
            return super.onPickImage(mediaMetadata, hints)
        }

        // Logs the requested surface type and its pixel size on each pick that has images.
        Logger.instance.log("hints.type = %d w=%d, h=%d", hints.type, hints.widthInPixels, hints.heightInPixels)
        // An unknown type and the route dialog's background pick a thumbnail; the notification,
        // lock screen and expanded controller pick box art. Other types (the mini controller),
        // like null metadata, go to the default picker.
        return when (hints.type) {
            IMAGE_TYPE_UNKNOWN, IMAGE_TYPE_MEDIA_ROUTE_CONTROLLER_DIALOG_BACKGROUND -> findThumbnail(mediaMetadata.images)
            IMAGE_TYPE_NOTIFICATION_THUMBNAIL, IMAGE_TYPE_LOCK_SCREEN_BACKGROUND,
            IMAGE_TYPE_EXPANDED_CONTROLLER_BACKGROUND -> findBoxArt(mediaMetadata.images)
            else -> super.onPickImage(mediaMetadata, hints)
        }
    }
}
