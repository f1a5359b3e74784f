/*
 * A smaller country record with the alpha_3 code, id, name and numeric code, filled by Gson from
 * the matching JSON keys.
 */
package app.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CountrySummary {
  @SerializedName("alpha_3")
  @Expose
  private String alpha3;
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("numeric")
  @Expose
  private Integer numeric;
}
