/*
 * Wraps a category page and tells whether it carries any videos.
 */
package peldavan.shudder.data.repo.api.models.category;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;

import io.reactivex.Observable;

import java.util.List;

public class CategoryResponse {

    private CategoryPage page;

    public CategoryResponse(CategoryPage page) {
        this.page = page;
    }

    public CategoryPage getPage() {
        return page;
    }

    /**
     * True only when the page, its category and that category's video list are all present and the
     * list is non-empty; getVideos relies on that same chain without checking it.
     */
    public boolean isOk() {
        return page != null
                && page.getCategory() != null
                && page.getCategory().getVideos() != null
                && page.getCategory().getVideos().size() > 0;
    }

    public List<Video> getVideos() {
        return Observable.fromIterable(page.getCategory().getVideos())
                .map(VideoItem::getVideo)
                .toList()
                .blockingGet();
    }
}
