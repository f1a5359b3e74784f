/*
 * Represents a user record read by Gson, including its country, timestamps, identifiers and a list
 * of subscriptions. Because it extends ApiError, the same object also holds a message and a
 * subcode when the response carries them.
 */
package app.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class User2 extends ApiError {
  @SerializedName("anon_id")
  @Expose
  private Object anonId;
  @SerializedName("auth_id")
  @Expose
  private Object authId;
  @SerializedName("country")
  @Expose
  private Country country;
  @SerializedName("country_id")
  @Expose
  private Integer countryId;
  @SerializedName("created_date")
  @Expose
  private String createdDate;
  @SerializedName("display_name")
  @Expose
  private String displayName;
  @SerializedName("email")
  @Expose
  private String email;
  @SerializedName("external_id")
  @Expose
  private String externalId;
  @SerializedName("id")
  @Expose
  private Integer id;
  @SerializedName("service_id")
  @Expose
  private Integer serviceId;
  /**
   * Starts as null and stays null when the JSON has no subscriptions key, so getSubscriptions can
   * return null rather than an empty list.
   */
  @SerializedName("subscriptions")
  @Expose
  private List<Subscription> subscriptions = null;
  @SerializedName("third_party_id")
  @Expose
  private Object thirdPartyId;
  @SerializedName("updated_date")
  @Expose
  private String updatedDate;

  public String getDisplayName() {
    return this.displayName;
  }

  public String getEmail() {
    return this.email;
  }

  public String getExternalId() {
    return this.externalId;
  }

  public List<Subscription> getSubscriptions() {
    return this.subscriptions;
  }
}
