package app.api.model;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Schema for Season.
 **/
public class Season2 {
    
    @SerializedName("description")
    private String description = null;

    /**
     * The JSON keys differ in style: "season_number" uses snake case and "seasonid" is all
     * lowercase. The annotations must match them exactly.
     */
    @SerializedName("season_number")
    private Integer seasonNumber = null;

    @SerializedName("seasonid")
    private String seasonId = null;

    @SerializedName("title")
    private String title = null;
    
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
     * The number of the season this element is associated with.
     * @return seasonNumber
     **/
    public Integer getSeasonNumber() {
        // Boxed Integer; it is null when the key is missing, so unboxing can throw.
        return seasonNumber;

    }

    /**
     * The ID of the season this element is associated with.
     * @return seasonId
     **/
    public String getSeasonId() {
        return seasonId;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Season2 season2 = (Season2) o;
        // Compares all four fields, and two nulls count as equal.
        return ObjectUtils.equals(this.description, season2.description)
            && ObjectUtils.equals(this.seasonNumber, season2.seasonNumber)
            && ObjectUtils.equals(this.seasonId, season2.seasonId)
            && ObjectUtils.equals(this.title, season2.title);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(description, seasonNumber, seasonId, title);
    }

    @Override
    public java.lang.String toString() {
        // The label reads Season, not Season2, and seasonId prints under its JSON key "seasonid".
        return "class Season {\n    "
            + "description: "
            + indent(description)
            + "\n    "
            + "seasonNumber: "
            + indent(seasonNumber)
            + "\n    "
            + "seasonid: "
            + indent(seasonId)
            + "\n    "
            + "title: "
            + indent(title)
            + "\n"
            + "}";
    }
}
