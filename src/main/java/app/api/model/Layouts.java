/*
 * Describes one screen layout as Gson reads it: a record id from "_id", lists of carousels, heroes
 * and videos, untyped links, a service string and a layout type. The type goes through a nested
 * adapter that maps three fixed strings to enum constants and gives null for anything else. Only
 * the three content lists have getters. equals, hashCode and toString cover all seven fields, and
 * toString nests each value through indent.
 */
package app.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import com.peldavan.common.metadataapi.model.Carousel;

import org.apache.commons.lang3.ObjectUtils;

import java.io.IOException;
import java.util.List;

/**
 * layout resource content
 **/
public class Layouts {
    
    /**
     * Binds LayoutTypeAdapter, so Gson reads and writes this enum as its value string.
     */
    @JsonAdapter(LayoutType.LayoutTypeAdapter.class)
    public enum LayoutType {
        HOMEPAGE("HOMEPAGE"),
        GUEST_HOMEPAGE("GUEST_HOMEPAGE"),
        WELCOME("WELCOME");
        
        private final String value;
        
        LayoutType(String v) {
            value = v;
        }
        
        public String getValue() {
            return value;
        }
        
        @Override
        public String toString() {
            return String.valueOf(value);
        }
        
        /**
         * Exact, case-sensitive match over the three constants. "GUEST_HOMEPAGE" returns
         * GUEST_HOMEPAGE, while "guest_homepage" or an unknown type returns null.
         */
        public static LayoutType fromValue(String text) {
            for (LayoutType b : LayoutType.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
        
        public static class LayoutTypeAdapter extends TypeAdapter<LayoutType> {
            @Override
            public void write(final JsonWriter jsonWriter, final LayoutType enumeration) throws IOException {
                jsonWriter.value(enumeration.getValue());
            }
            
            @Override
            public LayoutType read(final JsonReader jsonReader) throws IOException {
                // A JSON number comes back from nextString as its text and so also maps to null.
                String value = jsonReader.nextString();
                return LayoutType.fromValue(String.valueOf(value));
            }
        }
    }

    /**
     * Bound to the JSON key "_id" rather than the field name. The field can be renamed freely, but
     * changing this key leaves the value null on read.
     */
    @SerializedName("_id")
    private String recordId = null;

    @SerializedName("carousels")
    private List<Carousel> carousels = null;

    @SerializedName("heroes")
    private List<Hero> heroes = null;

    @SerializedName("links")
    private List<Object> links = null;

    @SerializedName("svc")
    private String svc = null;

    /**
     * Null both when "type" is absent and when its string matches no LayoutType constant.
     */
    @SerializedName("type")
    private LayoutType type = null;

    @SerializedName("videos")
    private List<VideoResource> videos = null;
    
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
     * Get carousels
     * @return carousels
     **/
    public List<Carousel> getCarousels() {
        return this.carousels;

    }
    
    /**
     * Returns the held list of Hero. It is null when "heroes" is
     * absent.
     */
    public List<Hero> getHeroes() {
        return this.heroes;   
    }

    public List<VideoResource> getVideos() {
        return this.videos;

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Layouts layouts = (Layouts) o;
        // Null-safe comparison of all seven fields, so a layout whose type failed to parse equals
        // one with no type key if everything else matches.
        return ObjectUtils.equals(this.recordId, layouts.recordId)
            && ObjectUtils.equals(this.carousels, layouts.carousels)
            && ObjectUtils.equals(this.heroes, layouts.heroes)
            && ObjectUtils.equals(this.links, layouts.links)
            && ObjectUtils.equals(this.svc, layouts.svc)
            && ObjectUtils.equals(this.type, layouts.type)
            && ObjectUtils.equals(this.videos, layouts.videos);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(recordId, carousels, heroes, links, svc, type, videos);
    }

    @Override
    public java.lang.String toString() {
        // The label "_id" is printed for recordId, matching the JSON key rather than the field
        // name.
        return "class Layouts {\n    "
            + "_id: "
            + indent(recordId)
            + "\n    "
            + "carousels: "
            + indent(carousels)
            + "\n    "
            + "heroes: "
            + indent(heroes)
            + "\n    "
            + "links: "
            + indent(links)
            + "\n    "
            + "svc: "
            + indent(svc)
            + "\n    "
            + "type: "
            + indent(type)
            + "\n    "
            + "videos: "
            + indent(videos)
            + "\n"
            + "}";
    }
    
}
