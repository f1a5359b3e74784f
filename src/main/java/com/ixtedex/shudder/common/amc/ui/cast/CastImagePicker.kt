package com.ixtedex.shudder.common.amc.ui.cast

import peldavan.shudder.data.repo.api.enums.SnapShotLinkType as CastImageType
import logging.Logger
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.common.images.WebImage

class CastImagePicker : ImagePicker() {

    private fun findBoxArt(images: List<WebImage>): WebImage {
        // Uses the last image when no URL contains the box-art resource.
        return images.firstOrNull { it.url.toString().contains(CastImageType.BOX_ART.resource) } ?: images.last()
    }

    private fun findThumbnail(images: List<WebImage>): WebImage {
        return images.firstOrNull { it.url.toString().contains(CastImageType.THUMBNAIL.resource) } ?: images.last()
    }

    override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
        if (mediaMetadata == null || !mediaMetadata.hasImages()) {
            return super.onPickImage(mediaMetadata, hints)
        }

        Logger.instance.log("hints.type = %d w=%d, h=%d", hints.type, hints.widthInPixels, hints.heightInPixels)
        // Hint types -1 and 0 pick a thumbnail, and 1, 3 and 4 pick box art. Other types, like
        // null metadata, go to the default picker.
        return when (hints.type) {
            -1, 0 -> findThumbnail(mediaMetadata.images)
            1, 3, 4 -> findBoxArt(mediaMetadata.images)
            else -> super.onPickImage(mediaMetadata, hints)
        }
    }
}
