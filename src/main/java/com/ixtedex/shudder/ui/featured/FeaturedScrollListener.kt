package com.ixtedex.shudder.ui.featured

import androidx.recyclerview.widget.RecyclerView

/**
 * Parallax on the featured list's header: while the hero row is the first child, it moves up at
 * half the scroll speed. Once it scrolls off, child 0 is some other row and is left alone.
 */
class FeaturedScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val headerChild = recyclerView.getChildAt(0)
        if (headerChild != null && recyclerView.getChildAdapterPosition(headerChild) == 0) {
            headerChild.translationY = (-headerChild.top / SCROLL_DELTA).toFloat()
        }
    }

    private companion object {
        const val SCROLL_DELTA = 2
    }
}
