/*
 * Wraps one page of video results read by Gson: the VideoResource list, typed links and the
 * PageMetadata counters, each null when its key is absent. Unlike the collection wrapper, it also
 * exposes the page block through a getter. equals, hashCode and toString cover all three fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import com.peldavan.common.metadataapi.model.Link;

import org.apache.commons.lang3.ObjectUtils;

import java.util.List;

public class PagedVideoResources {
    @SerializedName("content")
    private List<VideoResource> content = null;

    @SerializedName("links")
    private List<Link> links = null;

    @SerializedName("page")
    private PageMetadata page = null;
    
    /**
     * Indents every line after the first by four spaces; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    public List<VideoResource> getContent() {
        // List of VideoResource. It is null, not empty, when "content" is absent.
        return this.content;

    }
    
    public List<Link> getLinks() {
        return this.links;
    }

    /**
     * Null when the response has no "page" key, so callers reading the counters must check for
     * that first.
     */
    public PageMetadata getPage() {
        return this.page;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PagedVideoResources pagedVideoResources = (PagedVideoResources) o;
        // Null-safe field comparison. List equality also requires each VideoResource to be equal,
        // in the same order.
        return ObjectUtils.equals(this.content, pagedVideoResources.content)
            && ObjectUtils.equals(this.links, pagedVideoResources.links)
            && ObjectUtils.equals(this.page, pagedVideoResources.page);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(content, links, page);
    }

    @Override
    public java.lang.String toString() {
        // The nested content prints through each element's toString, and indent shifts the inner
        // lines so they align under their labels.
        return "class PagedResourcesOfVideoResource {\n    "
            + "content: "
            + indent(content)
            + "\n    "
            + "links: "
            + indent(links)
            + "\n    "
            + "page: "
            + indent(page)
            + "\n"
            + "}";
    }
}
