/*
 * Maps four billing periods to their lowercase wire strings. The nested Gson adapter, bound
 * through @JsonAdapter, makes JSON reads and writes use those strings instead of the constant
 * names.
 */
package app.api.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(BillingPeriod.BillingPeriodAdapter.class)
public enum BillingPeriod {
  MONTHLY("monthly"),
  ANNUAL("annual"),
  BIMONTHLY("bimonthly"),
  ONE_TIME("one_time");

  private final String value;

  BillingPeriod(String value) {
    this.value = value;
  }

  /**
   * Matches case-sensitively by scanning values(), and no match returns null. For example
   * "one_time" gives ONE_TIME, while "ONE_TIME" or "one-time" gives null.
   */
  public static BillingPeriod fromValue(String value) {
    for (BillingPeriod billingPeriod : values()) {
      if (String.valueOf(billingPeriod.value).equals(value)) {
        return billingPeriod;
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

  public static class BillingPeriodAdapter extends TypeAdapter {
    public BillingPeriod read(JsonReader jsonReader) throws IOException {
      return BillingPeriod.fromValue(String.valueOf(jsonReader.nextString()));
    }

    /**
     * Gson hands the value in as Object because the adapter is raw; the cast expects a
     * BillingPeriod.
     */
    public void write(JsonWriter jsonWriter, Object value) throws IOException {
      writeValue(jsonWriter, (BillingPeriod) value);
    }

    public void writeValue(JsonWriter jsonWriter, BillingPeriod billingPeriod) throws IOException {
      jsonWriter.value(billingPeriod.getValue());
    }
  }
}
