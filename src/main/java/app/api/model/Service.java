/*
 * Top-level enum of two service values whose JSON form is the upper-case constant name, read and
 * written by ServiceAdapter through @JsonAdapter.
 */
package app.api.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Gets or Sets service
 */
@JsonAdapter(Service.ServiceAdapter.class)
public enum Service {
  SHUDDER("SHUDDER"),

  SUNDANCENOW("SUNDANCENOW");

  private final String value;

  Service(String value) {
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
   * Exact, case-sensitive scan; a lower-case value like the ones GenreService uses, or a null
   * text, returns null.
   */
  public static Service fromValue(String text) {
    for (Service b : Service.values()) {
      if (String.valueOf(b.value).equals(text)) {
        return b;
      }
    }
    return null;
  }

  public static class ServiceAdapter extends TypeAdapter<Service> {
    @Override
    public void write(final JsonWriter jsonWriter, final Service enumeration) throws IOException {
      jsonWriter.value(enumeration.getValue());
    }

    @Override
    public Service read(final JsonReader jsonReader) throws IOException {
      // An unrecognised string becomes null rather than an exception, so parsing of the enclosing
      // object continues.
      String value = String.valueOf(jsonReader.nextString());
      return Service.fromValue(String.valueOf(value));
    }
  }
}
