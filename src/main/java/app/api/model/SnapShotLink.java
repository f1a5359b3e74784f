/*
 * Describes one snapshot image reference read by Gson: aspect ratio, height, width, resource,
 * source and type, all kept as strings. Two getters return the same resource field, one of them
 * under a URL name. equals, hashCode and toString cover all six fields.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class SnapShotLink {
    
    @SerializedName("aspect_ratio")
    private String aspectRatio = null;

    /**
     * Height and width are strings, so callers must parse them. A value such as "720" is not
     * converted here.
     */
    @SerializedName("height")
    private String height = null;

    @SerializedName("resource")
    private String resource = null;

    @SerializedName("source")
    private String source = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("width")
    private String width = null;
    
    /**
     * Indents every line after the first by four spaces; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    public String getResource() {
        return resource;
    }

    /**
     * Returns the same value as getResource; both read the "resource" field.
     */
    public String getUrl() {
        return resource;
    }

    public String getType() {
        return type;

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnapShotLink snapShotLink = (SnapShotLink) o;
        // Null-safe comparison of all six fields, so two links that differ only in width are
        // unequal.
        return ObjectUtils.equals(this.aspectRatio, snapShotLink.aspectRatio)
            && ObjectUtils.equals(this.height, snapShotLink.height)
            && ObjectUtils.equals(this.resource, snapShotLink.resource)
            && ObjectUtils.equals(this.source, snapShotLink.source)
            && ObjectUtils.equals(this.type, snapShotLink.type)
            && ObjectUtils.equals(this.width, snapShotLink.width);
    }

    @Override
    public int hashCode() {
        // Hashes the six fields in the same order equals compares them.
        return ObjectUtils.hashCodeMulti(aspectRatio, height, resource, source, type, width);
    }
    @Override
    public java.lang.String toString() {
        return "class SnapShotLink {\n    "
            + "aspectRatio: "
            + indent(aspectRatio)
            + "\n    "
            + "height: "
            + indent(height)
            + "\n    "
            + "resource: "
            + indent(resource)
            + "\n    "
            + "source: "
            + indent(source)
            + "\n    "
            + "type: "
            + indent(type)
            + "\n    "
            + "width: "
            + indent(width)
            + "\n"
            + "}";
    }
}
