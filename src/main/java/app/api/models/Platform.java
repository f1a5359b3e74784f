/*
 * Describes a platform by id, name and display name as Gson reads them; only the name and the
 * display name have getters.
 */
package app.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Platform {
  @SerializedName("display_name")
  @Expose
  private String displayName;
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("name")
  @Expose
  private String name;

  public String getDisplayName() {
    return this.displayName;
  }

  public String getName() {
    return this.name;
  }
}
