/*
 * Gson model for a genre: its name, an untyped links list and a service value. The nested
 * GenreService enum is bound through @JsonAdapter to lower-case JSON strings, which differ from
 * the upper-case strings of the top-level Service enum, so the two are not interchangeable when
 * parsing. Only the genre name has a getter.
 */
package app.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Genre
 */
public class Genre  {
  @SerializedName("genre")
  private String genre = null;

  /**
   * Element type is Object; Gson supplies its generic maps, lists, strings, numbers and booleans.
   */
  @SerializedName("links")
  private List<Object> links = null;

  /**
   * Gets or Sets service
   */
  @JsonAdapter(GenreService.GenreServiceAdapter.class)
  public enum GenreService {
    SHUDDER("shudder"),

    SUNDANCENOW("sundancenow");

    private final String value;

    GenreService(String value) {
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
     * Case-sensitive exact match: lower-case text finds its constant, while the upper-case form
     * that Service uses returns null.
     */
    public static GenreService fromValue(String text) {
      for (GenreService b : GenreService.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class GenreServiceAdapter extends TypeAdapter<GenreService> {
      @Override
      public void write(final JsonWriter jsonWriter, final GenreService enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public GenreService read(final JsonReader jsonReader) throws IOException {
        // Reads one string token; an unmatched value leaves the field null without failing the
        // surrounding parse.
        String value = String.valueOf(jsonReader.nextString());
        return GenreService.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("service")
  private GenreService service = null;

  public String getGenre() {
    return genre;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Genre genre1 = (Genre) o;
    return org.apache.commons.lang3.ObjectUtils.equals(genre, genre1.genre) &&
        org.apache.commons.lang3.ObjectUtils.equals(links, genre1.links) &&
        org.apache.commons.lang3.ObjectUtils.equals(service, genre1.service);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(genre, links, service);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // The header prints Genres although the class is Genre.
    sb.append("class Genres {\n");
    sb.append("    genre: ").append(indentValue(genre)).append("\n");
    sb.append("    links: ").append(indentValue(links)).append("\n");
    sb.append("    service: ").append(indentValue(service)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentValue(Object o) {
    // Null prints as the text null; other values get four spaces after each newline.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
