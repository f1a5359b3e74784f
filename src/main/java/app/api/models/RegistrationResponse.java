/*
 * Holds what a registration call returns: a subcode, a map of Sku objects keyed by string, and a
 * country code, read by Gson from subcode, skus and country_code. Getters expose the map and the
 * country code, while equality and the hash cover all three fields.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;
import com.peldavan.common.userauthapi.model.Sku;

import java.util.Map;

import org.apache.commons.lang3.ObjectUtils;

public class RegistrationResponse {
  @SerializedName("subcode")
  private String subcode;

  @SerializedName("skus")
  private Map<String, Sku> skus;

  @SerializedName("country_code")
  private String countryCode;

  public RegistrationResponse() {
    this.subcode = null;
    this.skus = null;
    this.countryCode = null;
  }

  private String formatField(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns the field's own map reference, which stays null until Gson fills it.
   */
  public Map<String, Sku> getSkus() {
    return this.skus;
  }

  public String getCountryCode() {
    return this.countryCode;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    RegistrationResponse registrationResponse = (RegistrationResponse) object;
    return ObjectUtils.equals(this.subcode, registrationResponse.subcode) && ObjectUtils.equals(this.skus,
        registrationResponse.skus) && ObjectUtils.equals(this.countryCode, registrationResponse.countryCode);
  }

  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.subcode, this.skus, this.countryCode);
  }

  /**
   * The skus map prints through its own toString, and formatField indents any line breaks in that
   * text.
   */
  public String toString() {
    return "class RegistrationResponse {\n    subcode: " + formatField(this.subcode)
        + "\n    skus: " + formatField(this.skus) + "\n    countryCode: " + formatField(
        this.countryCode) + "\n}";
  }
}
