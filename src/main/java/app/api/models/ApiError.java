/*
 * Holds the message and subcode that an API error response carries, filled by Gson from those JSON
 * keys.
 */
package app.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ApiError {
  @Expose
  @SerializedName("message")
  private String message;

  @Expose
  @SerializedName("subcode")
  private String subcode;
}
