/*
 * Carries the paging counters read by Gson: page number, page size, total element count and total
 * page count. All four are boxed Longs that stay null when their key is absent. Getters cover
 * every counter except size. equals, hashCode and toString cover all four, and toString prints
 * each through indent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

public class PageMetadata {

    /**
     * Boxed, so callers doing arithmetic must handle null before unboxing.
     */
    @SerializedName("number")
    private Long number = null;

    @SerializedName("size")
    private Long size = null;

    @SerializedName("totalElements")
    private Long totalElements = null;

    @SerializedName("totalPages")
    private Long totalPages = null;

    /**
     * Indents every line after the first by four spaces; null prints as "null".
     */
    private String indent(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    public Long getNumber() {
        return this.number;
    }

    public Long getTotalElements() {
        return this.totalElements;
    }

    public Long getTotalPages() {
        return this.totalPages;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageMetadata pageMetadata = (PageMetadata) o;
        // Null-safe comparison, so two pages with all four counters missing compare equal.
        return ObjectUtils.equals(this.number, pageMetadata.number)
            && ObjectUtils.equals(this.size, pageMetadata.size)
            && ObjectUtils.equals(this.totalElements, pageMetadata.totalElements)
            && ObjectUtils.equals(this.totalPages, pageMetadata.totalPages);
    }

    @Override
    public int hashCode() {
        // Combines the four counters in the same order equals compares them, so equal pages share
        // a hash.
        return ObjectUtils.hashCodeMulti(number, size, totalElements, totalPages);
    }

    @Override
    public java.lang.String toString() {
        return "class PageMetadata {\n    "
            + "number: "
            + indent(number)
            + "\n    "
            + "size: "
            + indent(size)
            + "\n    "
            + "totalElements: "
            + indent(totalElements)
            + "\n    "
            + "totalPages: "
            + indent(totalPages)
            + "\n"
            + "}";
    }
}
