/*
 * Wraps one page of collection results as Gson reads it: the content list, typed navigation links
 * and a PageMetadata block with the counters. Each field stays null when its key is absent.
 * Getters cover content and links only. The page block is used only by equals, hashCode and
 * toString, which cover all three fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import com.peldavan.common.metadataapi.model.Link;

import org.apache.commons.lang3.ObjectUtils;

import java.util.List;

public class PagedCollectionResources {
    
    @SerializedName("content")
    private List<CollectionResource> content = null;

    @SerializedName("links")
    private List<Link> links = null;

    @SerializedName("page")
    private PageMetadata page = null;
    
    /**
     * Get content
     * @return content
     **/
    public List<CollectionResource> getContent() {
        // List of CollectionResource. It is null, not empty, when "content" is absent.
        return this.content;

    }

    /**
     * Returns the held list itself, so changes made through it show up in this object.
     */
    public List<Link> getLinks() {
        return this.links;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PagedCollectionResources pageCollectionResource = (PagedCollectionResources) o;
        // The page block is compared with PageMetadata.equals, so two pages match only when all
        // four counters match too.
        return ObjectUtils.equals(this.content, pageCollectionResource.content)
            && ObjectUtils.equals(this.links, pageCollectionResource.links)
            && ObjectUtils.equals(this.page, pageCollectionResource.page);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(content, links, page);
    }
    
    /**
     * Indents every line after the first by four spaces; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public java.lang.String toString() {
        // The page block prints as PageMetadata's multi-line text, and indent shifts those lines
        // four spaces so they sit under "page:".
        return "class PagedResourcesOfCollectionResource {\n    "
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
