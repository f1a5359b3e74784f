/*
 * Shows videos either as large thumbnail cards or as box-art cards, fixed per adapter by
 * useLargeCards. Each item is a VideoItem that pairs a video with the position reported to
 * VideoSelectionListener on click. onCreateViewHolder picks the card width, and each holder loads
 * its image URL and play progress on bind. createDiffCallback matches rows by video id2 and treats
 * matched rows as unchanged when their titles are equal.
 */
package com.ixtedex.shudder.ui.featured

import app.adapter.BaseRecyclerAdapter
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video
import com.ixtedex.shudder.ui.base.recyclerview.viewholder.ImageViewHolder
import app.common.ImageSize
import holder.BaseViewHolder

class FeaturedVideoAdapter(
        private val clickListener: VideoSelectionListener,
        private val useLargeCards: Boolean,
        private val highRes: Boolean,
        private val showOverlay: Boolean,
        private val fixedWidth: Int) : BaseRecyclerAdapter() {

    /**
     * Gives the card width only when fixedWidth is not positive.
     */
    private val imageSizeRes: Int = when (useLargeCards) {
        true -> R.dimen.featured_thumbnail_width
        false -> R.dimen.featured_grid_width
    }

    /**
     * The position is set when the item is wrapped and handed back as it stands on click; it is
     * not read from the holder.
     */
    class VideoItem(
            val video: Video,
            val position: Int
    )

    inner class ThumbnailViewHolder(view: View,
            width: Int,
            showOverlay: Boolean) : ImageViewHolder<Any>(view) {

        override fun getLayoutResId(): Int {
            return R.drawable.placeholder_thumbnail
        }

        init {
            this.setImageWidth(width)
            this.setShowOverlay(showOverlay)
        }

        /**
         * A non-null item that is not a VideoItem throws here, and null is skipped by bindItem.
         */
        override fun bind(model: Any?) {
            bindItem(model as VideoItem?)
        }

        fun bindItem(model: VideoItem?) {
            if (model == null)
                return
            super.bind(model)
            val video = model.video
            val position = model.position
            // The check uses the default-size URL, so the medium size is asked for only when that
            // URL is non-empty; otherwise an empty string is loaded.
            val url: String = if (TextUtils.isEmpty(video.loadThumbnailUrl())) {
                ""
            } else {
                if (highRes) video.loadThumbnailUrl(ImageSize.MD) else video.loadThumbnailUrl()
            }
            loadImage(url)

            setProgress(Video.percentPlayed(video))

            // The listener is set on every bind, so a recycled view reports the video it now
            // shows.
            itemView.setOnClickListener { clickListener.onVideoSelected(video, position) }
        }
    }


    inner class BoxArtViewHolder(view: View,
            width: Int,
            showOverlay: Boolean) : ImageViewHolder<Any>(view) {

        override fun getLayoutResId(): Int {
            return R.drawable.placeholder_boxart
        }

        init {
            this.setImageWidth(width)
            this.setShowOverlay(showOverlay)
        }

        override fun bind(model: Any?) {
            bindItem(model as VideoItem?)
        }

        fun bindItem(model: VideoItem?) {
            if (model == null)
                return
            super.bind(model)
            val video = model.video
            val position = model.position
            // Same rule as the thumbnail holder, applied to box-art URLs.
            val url: String = if (TextUtils.isEmpty(video.loadBoxArtUrl())) {
                ""
            } else {
                if (highRes) video.loadBoxArtUrl(ImageSize.MD) else video.loadBoxArtUrl()
            }
            loadImage(url)

            setProgress(Video.percentPlayed(video))

            itemView.setOnClickListener { clickListener.onVideoSelected(video, position) }
        }
    }

    /**
     * Old sizes and old items are read from items each time DiffUtil calls back, not copied when
     * the callback is made.
     */
    override fun createDiffCallback(newItems: List<Any?>): DiffUtil.Callback {
        return object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return items.size
            }

            override fun getNewListSize(): Int {
                return newItems.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return (items[oldItemPosition] as VideoItem).video.id2 == (newItems[newItemPosition] as VideoItem).video.id2
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Only titles are compared, so a row whose play progress alone changed counts as
                // unchanged.
                return (items[oldItemPosition] as VideoItem).video.title == (newItems[newItemPosition] as VideoItem).video.title
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val width = parent.context.resources.getDimensionPixelSize(imageSizeRes)

        // For example, a fixedWidth of 0 falls back to the pixel size of the dimension resource.
        val outWidth = if (fixedWidth > 0) {
            fixedWidth
        } else {
            width
        }

        // viewType is ignored, so every holder in one adapter is of the same kind.
        if (useLargeCards) {
            return ThumbnailViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_video_thumbnail_lrg, parent, false),
                    outWidth,
                    showOverlay
            )
        } else {
            return BoxArtViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.list_item_video_cover_art, parent, false),
                    outWidth,
                    showOverlay
            )
        }

    }
}
