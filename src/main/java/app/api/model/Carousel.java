/*
 * Gson model for a carousel: a headline, identifiers, sort settings, a type and a page of video
 * resources. The two nested enums, CarouselType and SortOrder, each carry their JSON string and a
 * TypeAdapter registered through @JsonAdapter, so Gson reads and writes them by that string.
 * Unknown strings read as null rather than failing the parse. equals, hashCode and toString follow
 * the same field-by-field, null-safe pattern as the other models.
 */
package app.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Carousel
 */
public class Carousel  {
  @SerializedName("headline")
  private String headline = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("sortfield")
  private String sortField = null;

  @SerializedName("sortorder")
  private SortOrder sortOrder = null;

  /**
   * Gets or Sets type
   */
  @JsonAdapter(CarouselType.CarouselTypeAdapter.class)
  public enum CarouselType {
    COLLECTION("COLLECTION"),

    GENRE("GENRE"),

    NEW_ARRIVALS("NEW_ARRIVALS"),

    MY_LIST("MY_LIST"),

    CONTINUE_WATCHING("CONTINUE_WATCHING"),

    ALL_SERIES("ALL_SERIES");

    private final String value;

    CarouselType(String value) {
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
     * Linear scan over the six constants with exact, case-sensitive matching; for example "genre"
     * or a null text matches nothing and returns null, so callers of getType must handle null.
     */
    public static CarouselType fromValue(String text) {
      for (CarouselType b : CarouselType.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class CarouselTypeAdapter extends TypeAdapter<CarouselType> {
      @Override
      public void write(final JsonWriter jsonWriter, final CarouselType enumeration) throws IOException {
        // Writes the carried string, which for every constant here equals its name.
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public CarouselType read(final JsonReader jsonReader) throws IOException {
        // Consumes one JSON string token and maps it through fromValue, so an unrecognised value
        // becomes a null field instead of an exception and the rest of the object still parses.
        String value = String.valueOf(jsonReader.nextString());
        return CarouselType.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("type")
  private CarouselType type = null;

  @SerializedName("videoResources")
  private PagedVideoResources videoResources = null;

  public String getHeadline() {
    return headline;
  }

  public CarouselType getType() {
    return type;
  }

  public PagedVideoResources getVideoResources() {
    return videoResources;
  }


  /**
   * videoResources is compared with its own equals, so carousel equality depends on how
   * PagedVideoResources defines it.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Carousel carousel = (Carousel) o;
    return org.apache.commons.lang3.ObjectUtils.equals(headline, carousel.headline) &&
        org.apache.commons.lang3.ObjectUtils.equals(id, carousel.id) &&
        org.apache.commons.lang3.ObjectUtils.equals(sortField, carousel.sortField) &&
        org.apache.commons.lang3.ObjectUtils.equals(sortOrder, carousel.sortOrder) &&
        org.apache.commons.lang3.ObjectUtils.equals(type, carousel.type) &&
        org.apache.commons.lang3.ObjectUtils.equals(videoResources, carousel.videoResources);
  }

  @Override
  public int hashCode() {
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(headline, id, sortField, sortOrder, type, videoResources);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class Carousel {\n");
    sb.append("    headline: ").append(indentValue(headline)).append("\n");
    sb.append("    id: ").append(indentValue(id)).append("\n");
    // The labels sortfield and sortorder keep the JSON spelling rather than the camelCase field
    // names.
    sb.append("    sortfield: ").append(indentValue(sortField)).append("\n");
    sb.append("    sortorder: ").append(indentValue(sortOrder)).append("\n");
    sb.append("    type: ").append(indentValue(type)).append("\n");
    sb.append("    videoResources: ").append(indentValue(videoResources)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String indentValue(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Gets or Sets sortOrder
   */
  @JsonAdapter(SortOrder.SortOrderAdapter.class)
  public enum SortOrder {
    ASC("ASC"),

    DESC("DESC");

    private final String value;

    SortOrder(String value) {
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
     * Only the exact upper-case strings ASC and DESC match; a lower-case asc from JSON reads as
     * null.
     */
    public static SortOrder fromValue(String text) {
      for (SortOrder b : SortOrder.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class SortOrderAdapter extends TypeAdapter<SortOrder> {
      @Override
      public void write(final JsonWriter jsonWriter, final SortOrder enumeration) throws IOException {
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public SortOrder read(final JsonReader jsonReader) throws IOException {
        String value = String.valueOf(jsonReader.nextString());
        return SortOrder.fromValue(String.valueOf(value));
      }
    }
  }

}
