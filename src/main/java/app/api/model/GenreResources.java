/*
 * Holds a page of genres as Gson reads it. "content" binds to a list of Genre and "links" to
 * untyped objects, and both stay null when their key is absent. Only the content list has a
 * getter. equals, hashCode and toString cover both fields, and toString passes each value through
 * indent so that multi-line child output stays aligned under its label.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.List;

/**
 * genres retrieved
 **/
public class GenreResources {
    
    @SerializedName("content")
    private List<Genre> content = null;

    @SerializedName("links")
    private List<Object> links = null;
    
    /**
     * Indents every line after the first by four spaces; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
    /**
     * Get content
     * @return content
     **/
    public List<Genre> getContent() {
        return this.content;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The getClass check above means a subclass instance never equals a GenreResources. The
        // null-safe ObjectUtils.equals treats two absent lists as equal.
        GenreResources iptcMetadataGenresContainer = (GenreResources) o;
        return ObjectUtils.equals(this.content, iptcMetadataGenresContainer.content)
            && ObjectUtils.equals(this.links, iptcMetadataGenresContainer.links);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(content, links);
    }

    @Override
    public java.lang.String toString() {
        return "class ResourcesOfGenres {\n    "
            + "content: "
            + indent(content)
            + "\n    "
            + "links: "
            + indent(links)
            + "\n"
            + "}";
    }
}
