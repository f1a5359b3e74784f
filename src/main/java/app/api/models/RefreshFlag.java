/*
 * A one-constant enum whose JSON form is must_refresh. The nested adapter, bound with
 * @JsonAdapter, reads that string into REFRESH and writes REFRESH back out as it.
 */
package app.api.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(RefreshFlag.RefreshFlagAdapter.class)
public enum RefreshFlag {
  REFRESH("must_refresh");

  private final String value;

  RefreshFlag(String value) {
    this.value = value;
  }

  /**
   * Does an exact, case-sensitive match against the wire value; anything else returns null instead
   * of throwing.
   */
  public static RefreshFlag fromValue(String value) {
    for (RefreshFlag refreshFlag : values()) {
      if (String.valueOf(refreshFlag.value).equals(value)) {
        return refreshFlag;
      }
    }
    return null;
  }

  public String getValue() {
    return this.value;
  }

  public String toString() {
    return String.valueOf(this.value);
  }

  public static class RefreshFlagAdapter extends TypeAdapter {
    public RefreshFlag read(JsonReader jsonReader) throws IOException {
      return RefreshFlag.fromValue(String.valueOf(jsonReader.nextString()));
    }

    public void write(JsonWriter jsonWriter, Object value) throws IOException {
      writeValue(jsonWriter, (RefreshFlag) value);
    }

    /**
     * Writes the wire string rather than the constant name, so the output is must_refresh, not
     * REFRESH.
     */
    public void writeValue(JsonWriter jsonWriter, RefreshFlag refreshFlag) throws IOException {
      jsonWriter.value(refreshFlag.getValue());
    }
  }
}
