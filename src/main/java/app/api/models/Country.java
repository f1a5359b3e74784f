/*
 * Holds a country record read by Gson: its alpha_2 and alpha_3 codes, numeric code, id, name and
 * official name, each mapped from its snake_case JSON key.
 */
package app.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Country {
  @SerializedName("alpha_2")
  @Expose
  private String alpha2;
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
  @SerializedName("official_name")
  @Expose
  private String officialName;
}
