/*
 * Collects the details of a checkout (service, country, platform, sku, external id, price,
 * receipt, source platform id and appsflyer id) for Gson to write under snake_case keys. The
 * constructor sets every field to null, and callers then set the fields one at a time. Equality
 * and the hash span all nine fields.
 */
package app.api.models;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

public class UserCheckout {
  @SerializedName("service")
  private String service;
  @SerializedName("country")
  private String country;
  @SerializedName("platform")
  private String platform;
  @SerializedName("sku")
  private String sku;
  @SerializedName("external_id")
  private String externalId;
  /**
   * Kept as BigDecimal so the amount carries no binary floating-point rounding, and Gson writes it
   * as a JSON number.
   */
  @SerializedName("price")
  private BigDecimal price;
  @SerializedName("receipt")
  private String receipt;
  @SerializedName("source_platform_id")
  private String sourcePlatformId;
  @SerializedName("appsflyer_id")
  private String appsflyerId;

  public UserCheckout() {
    this.service = null;
    this.country = null;
    this.platform = null;
    this.sku = null;
    this.externalId = null;
    this.price = null;
    this.receipt = null;
    this.sourcePlatformId = null;
    this.appsflyerId = null;
  }

  /**
   * Renders null as the text null and indents any newline in a value by four spaces, so multi-line
   * values stay under their label.
   */
  private String formatField(Object o) {
    return o == null ? "null" : o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns this so the call can be chained; the other setters return nothing.
   */
  public UserCheckout setAppsflyerId(String appsflyerId) {
    this.appsflyerId = appsflyerId;
    return this;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  public void setReceipt(String receipt) {
    this.receipt = receipt;
  }

  public void setSourcePlatformId(String sourcePlatformId) {
    this.sourcePlatformId = sourcePlatformId;
  }

  public String getExternalId() {
    return this.externalId;
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    UserCheckout userCheckout = (UserCheckout) object;
    // Compares all nine fields with null-safe ObjectUtils.equals. Price uses BigDecimal.equals,
    // which also compares scale, so 1.0 and 1.00 are not equal.
    return ObjectUtils.equals(this.service, userCheckout.service) && ObjectUtils.equals(this.country,
        userCheckout.country) && ObjectUtils.equals(this.platform, userCheckout.platform) && ObjectUtils.equals(this.sku,
        userCheckout.sku) && ObjectUtils.equals(this.externalId, userCheckout.externalId) && ObjectUtils.equals(this.price,
        userCheckout.price) && ObjectUtils.equals(this.receipt, userCheckout.receipt) && ObjectUtils.equals(
        this.sourcePlatformId, userCheckout.sourcePlatformId) && ObjectUtils.equals(this.appsflyerId,
        userCheckout.appsflyerId);
  }

  public void setService(String service) {
    this.service = service;
  }

  public void setSku(String sku) {
    this.sku = sku;
  }

  /**
   * Hashes the same nine fields as equals, in the same order, so equal instances get the same
   * hash.
   */
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(this.service, this.country, this.platform, this.sku, this.externalId, this.price,
        this.receipt, this.sourcePlatformId, this.appsflyerId);
  }

  /**
   * Prints every field in full, with no masking, and the header label reads UserCheckoutv3.
   */
  public String toString() {
    return "class UserCheckoutv3 {\n    service: " + formatField(this.service) + "\n    country: " + formatField(
        this.country) + "\n    platform: " + formatField(this.platform) + "\n    sku: " + formatField(
        this.sku) + "\n    externalId: " + formatField(this.externalId) + "\n    price: " + formatField(
        this.price) + "\n    receipt: " + formatField(
        this.receipt) + "\n    sourcePlatformId: " + formatField(
        this.sourcePlatformId) + "\n    appsflyerId: " + formatField(this.appsflyerId) + "\n}";
  }
}
