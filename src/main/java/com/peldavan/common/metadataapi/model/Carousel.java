/*
 * Describes one carousel as a Gson data object: a headline, an id, a sort field and direction, a
 * kind drawn from a fixed set, and a page of video resources. Two nested enums carry their own
 * Gson TypeAdapters, so the JSON holds plain strings such as ASC or GENRE, and reading maps them
 * back through fromValue. Fluent methods, getters and setters fill and read the fields, and
 * equals, hashCode and toString cover all six fields.
 */
package com.peldavan.common.metadataapi.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.swagger.v3.oas.annotations.media.Schema;

import app.api.model.PagedVideoResources;

import java.io.IOException;

import org.apache.commons.lang3.ObjectUtils;

public class Carousel {
    @SerializedName("headline")
    private String headline = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("sortfield")
    private String sortfield = null;

    /**
     * Gets or Sets sortorder
     */
    @JsonAdapter(SortorderEnum.Adapter.class)
    public enum SortorderEnum {
        /**
         * Each constant's wire string equals its name, so getValue, toString and name agree for
         * both constants.
         */
        ASC("ASC"),
        DESC("DESC");

        private final String value;

        SortorderEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Scans the constants and returns the one whose string matches exactly. Matching is
         * case-sensitive, so "asc" or any unknown text returns null rather than throwing, and null
         * input also returns null.
         */
        public static SortorderEnum fromValue(String text) {
            for (SortorderEnum b : SortorderEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<SortorderEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final SortorderEnum enumeration) throws IOException {
                // Writes the wire string, for example DESC, as a JSON string.
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public SortorderEnum read(final JsonReader jsonReader) throws IOException {
                // Reads a JSON string and maps it through fromValue, so an unrecognised direction
                // deserialises to a null sortorder instead of failing the whole parse.
                String value =  jsonReader.nextString();
                return SortorderEnum.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Stays null both when the JSON has no sortorder key and when fromValue finds no match, and
     * the two cases look alike afterwards.
     */
    @SerializedName("sortorder")
    private SortorderEnum sortorder = null;

    /**
     * Gets or Sets type
     */
    @JsonAdapter(TypeEnum.Adapter.class)
    public enum TypeEnum {
        /**
         * Six carousel kinds; each wire string equals the constant name. Renaming a constant while
         * keeping its string leaves the JSON unchanged, but changing the string changes what is
         * read and written.
         */
        COLLECTION("COLLECTION"),
        GENRE("GENRE"),
        NEW_ARRIVALS("NEW_ARRIVALS"),
        MY_LIST("MY_LIST"),
        CONTINUE_WATCHING("CONTINUE_WATCHING"),
        ALL_SERIES("ALL_SERIES");

        private final String value;

        TypeEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same exact, case-sensitive scan as SortorderEnum.fromValue: "GENRE" gives GENRE, and
         * "genre" gives null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }

        public static class Adapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }

            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // Any string outside the six values yields null through fromValue, so callers must
                // allow a null type after parsing.
                String value =  jsonReader.nextString();
                return TypeEnum.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Holds one paged object rather than a list and stays null until set.
     */
    @SerializedName("videoResources")
    private PagedVideoResources videoResources = null;

    public Carousel headline(String headline) {
        this.headline = headline;
        return this;
    }

    /**
     * Get headline
     * @return headline
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public Carousel id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     * @return id
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Carousel sortfield(String sortfield) {
        this.sortfield = sortfield;
        return this;
    }

    /**
     * Get sortfield
     * @return sortfield
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public String getSortfield() {
        return sortfield;
    }

    public void setSortfield(String sortfield) {
        this.sortfield = sortfield;
    }

    public Carousel sortorder(SortorderEnum sortorder) {
        this.sortorder = sortorder;
        return this;
    }

    /**
     * Get sortorder
     * @return sortorder
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public SortorderEnum getSortorder() {
        return sortorder;
    }

    public void setSortorder(SortorderEnum sortorder) {
        this.sortorder = sortorder;
    }

    public Carousel type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Get type
     * @return type
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public Carousel videoResources(PagedVideoResources videoResources) {
        this.videoResources = videoResources;
        return this;
    }

    /**
     * Get videoResources
     * @return videoResources
     **/
    @io.swagger.v3.oas.annotations.media.Schema(description = "")
    public PagedVideoResources getVideoResources() {
        return videoResources;
    }

    public void setVideoResources(PagedVideoResources videoResources) {
        this.videoResources = videoResources;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison means a subclass instance never equals a plain Carousel.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Carousel carousel = (Carousel) o;
        // Compares all six fields null-safely: the enums compare by identity, and videoResources
        // by its own equals.
        return  ObjectUtils.equals(this.headline, carousel.headline) &&
                ObjectUtils.equals(this.id, carousel.id) &&
                ObjectUtils.equals(this.sortfield, carousel.sortfield) &&
                ObjectUtils.equals(this.sortorder, carousel.sortorder) &&
                ObjectUtils.equals(this.type, carousel.type) &&
                ObjectUtils.equals(this.videoResources, carousel.videoResources);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal carousels hash alike;
        // ObjectUtils.hashCodeMulti accepts nulls.
        return ObjectUtils.hashCodeMulti(headline, id, sortfield, sortorder, type, videoResources);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Carousel {\n");

        sb.append("    headline: ").append(toIndentedString(headline)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    sortfield: ").append(toIndentedString(sortfield)).append("\n");
        // The enum prints through its toString, which returns the wire string, such as ASC.
        sb.append("    sortorder: ").append(toIndentedString(sortorder)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("    videoResources: ").append(toIndentedString(videoResources)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so nested videoResources output stays
        // inside this block.
        return o.toString().replace("\n", "\n    ");
    }
}
