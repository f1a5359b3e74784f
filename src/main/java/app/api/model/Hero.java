/*
 * Models one featured item read by Gson, with a type code limited to three enum constants that a
 * nested adapter maps to and from their JSON strings. Fields start null and stay null for missing
 * keys. A "type" string that matches no constant also reads as null rather than failing. equals,
 * hashCode and toString cover the same five fields, and toString nests each value one level deeper
 * through indent.
 */
package app.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import org.apache.commons.lang3.ObjectUtils;

import java.io.IOException;

public class Hero {
    
    /**
     * The annotation makes Gson use TypeEnumAdapter for this enum wherever it appears, so the wire
     * form is the value string.
     */
    @JsonAdapter(TypeEnum.TypeEnumAdapter.class)
    public enum TypeEnum {
        MOVIE("MOVIE"),
        SERIES("SERIES"),
        COLLECTION("COLLECTION");
        
        private final String value;
        
        TypeEnum(String v) {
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
         * Matching is exact and case-sensitive. "SERIES" returns SERIES, while "series" or "FILM"
         * falls through the loop and returns null.
         */
        public static TypeEnum fromValue(String text) {
            for (TypeEnum b : TypeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
        
        public static class TypeEnumAdapter extends TypeAdapter<TypeEnum> {
            @Override
            public void write(final JsonWriter jsonWriter, final TypeEnum enumeration) throws IOException {
                // Writes the constant's value string, so MOVIE goes out as the JSON string
                // "MOVIE".
                jsonWriter.value(enumeration.getValue());
            }
            
            @Override
            public TypeEnum read(final JsonReader jsonReader) throws IOException {
                // nextString also accepts a JSON number and returns its text, which matches no
                // constant and so yields null.
                String value = jsonReader.nextString();
                return TypeEnum.fromValue(String.valueOf(value));
            }
        }
    }

    @SerializedName("collectionResource")
    private CollectionResource collectionResource = null;

    @SerializedName("headline")
    private String headline = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("videoResource")
    private VideoResource videoResource = null;

    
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
     * Get headline
     * @return headline
     **/
    public String getHeadline() {
        return headline;
    }
    
    public TypeEnum getType() {
        return this.type;
    }
    
    public VideoResource getVideoResource() {
        return this.videoResource;

    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Each field is compared with the null-safe ObjectUtils.equals, so two heroes whose type
        // failed to parse still compare equal when the rest match.
        Hero hero = (Hero) o;
        return ObjectUtils.equals(this.collectionResource, hero.collectionResource)
            && ObjectUtils.equals(this.headline, hero.headline)
            && ObjectUtils.equals(this.id, hero.id)
            && ObjectUtils.equals(this.type, hero.type)
            && ObjectUtils.equals(this.videoResource, hero.videoResource);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, which keeps equal heroes on equal
        // hashes.
        return ObjectUtils.hashCodeMulti(collectionResource, headline, id, type, videoResource);
    }

    @Override
    public String toString() {
        return "class Hero {\n    "
            + "collectionResource: "
            + indent(collectionResource)
            + "\n    "
            + "headline: "
            + indent(headline)
            + "\n    "
            + "id: "
            + indent(id)
            + "\n    "
            + "type: "
            + indent(type)
            + "\n    "
            + "videoResource: "
            + indent(videoResource)
            + "\n"
            + "}";
    }
}
