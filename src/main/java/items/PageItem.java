package items;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.ContentType;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.List;

/**
 * One page or trailer of the guest preview: its type gives the view type, and it carries the
 * price (page one), the trailers (trailer page) or the video (one trailer).
 */
public class PageItem implements BaseRecyclerAdapter.ViewTyped {

    public final ContentType type;
    public String price;
    public List<Video> videos;
    public Video video;

    public PageItem(ContentType type) {
        this.type = type;
    }

    public PageItem(ContentType type, String price) {
        this(type);
        this.price = price;
    }

    public PageItem(ContentType type, List<Video> videos) {
        this(type);
        this.videos = videos;
    }

    public PageItem(ContentType type, Video video) {
        this(type);
        this.video = video;
    }

    @Override
    public int getViewType() {
        return type.getCode();
    }
}
