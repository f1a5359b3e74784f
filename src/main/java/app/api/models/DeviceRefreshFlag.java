/*
 * Wraps a single flag whose wire form is must_refresh_device. A JSON string field is read into
 * this typed constant and written back as the same string through the nested Gson adapter.
 */
package app.api.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(DeviceRefreshFlag.DeviceRefreshFlagAdapter.class)
public enum DeviceRefreshFlag {
  DEVICE("must_refresh_device");

  private final String value;

  DeviceRefreshFlag(String value) {
    this.value = value;
  }

  /**
   * Any string other than must_refresh_device, including null, returns null, so a null result
   * means the value did not match.
   */
  public static DeviceRefreshFlag fromValue(String value) {
    for (DeviceRefreshFlag deviceRefreshFlag : values()) {
      if (String.valueOf(deviceRefreshFlag.value).equals(value)) {
        return deviceRefreshFlag;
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

  public static class DeviceRefreshFlagAdapter extends TypeAdapter {
    public DeviceRefreshFlag read(JsonReader jsonReader) throws IOException {
      return DeviceRefreshFlag.fromValue(String.valueOf(jsonReader.nextString()));
    }

    /**
     * The raw adapter receives the value as Object, and the cast expects a DeviceRefreshFlag.
     */
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
      writeValue(jsonWriter, (DeviceRefreshFlag) value);
    }

    public void writeValue(JsonWriter jsonWriter, DeviceRefreshFlag deviceRefreshFlag) throws IOException {
      jsonWriter.value(deviceRefreshFlag.getValue());
    }
  }
}
