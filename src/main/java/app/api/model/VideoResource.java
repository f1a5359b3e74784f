/*
 * Wraps one Videos record together with untyped links, as Gson reads them from "video" and
 * "links". Only the video has a getter; equals, hashCode and toString cover both fields. Layouts,
 * Hero and PagedVideoResources hold values of this type.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

import java.util.List;

public class VideoResource {
    
    @SerializedName("links")
    private List<Object> links = null;

    @SerializedName("video")
    private Videos video = null;
    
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
     * Get video
     * @return video
     **/
    public Videos getVideo() {
        // Null when the JSON has no "video" key.
        return video;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VideoResource videoResource = (VideoResource) o;
        // Links take part in equality, so the same video with different links compares unequal.
        return ObjectUtils.equals(this.links, videoResource.links)
            && ObjectUtils.equals(this.video, videoResource.video);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(links, video);
    }

    @Override
    public java.lang.String toString() {
        return "class VideoResource {\n    "
            + "links: "
            + indent(links)
            + "\n    "
            + "video: "
            + indent(video)
            + "\n"
            + "}";
    }
}
