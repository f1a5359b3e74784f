/*
 * Maps each account kind to its lowercase wire string, and Gson reads and writes it through the
 * nested adapter bound by @JsonAdapter. Reading goes from the JSON string through fromValue;
 * writing goes through getValue back to the string.
 */
package app.api.models;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@JsonAdapter(AccountType.AccountTypeAdapter.class)
public enum AccountType {
  ACTIVE("active"),
  LEGACY("legacy");

  private final String value;

  AccountType(String value) {
    this.value = value;
  }

  /**
   * Scans values() for an exact, case-sensitive match, so "Active" returns null rather than
   * ACTIVE. Any unknown string, or null, also returns null instead of throwing.
   */
  public static AccountType fromValue(String value) {
    for (AccountType accountType : values()) {
      if (String.valueOf(accountType.value).equals(value)) {
        return accountType;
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

  public static class AccountTypeAdapter extends TypeAdapter {
    public AccountType read(JsonReader jsonReader) throws IOException {
      return AccountType.fromValue(String.valueOf(jsonReader.nextString()));
    }

    public void write(JsonWriter jsonWriter, Object value) throws IOException {
      writeValue(jsonWriter, (AccountType) value);
    }

    public void writeValue(JsonWriter jsonWriter, AccountType accountType) throws IOException {
      jsonWriter.value(accountType.getValue());
    }
  }
}
