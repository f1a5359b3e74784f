package app.api.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A plan (product) that the platform sells: its ids, name, billing frequency, store and status.
 * The status is a plain string ("active", "cancelled", ...).
 */
public class Sku {
  @SerializedName("id")
  @Expose
  private String id;
  @SerializedName("sku")
  @Expose
  private String skuName;
  @SerializedName("product_id")
  @Expose
  private String productId;
  @SerializedName("name")
  @Expose
  private String name;
  @SerializedName("frequency")
  @Expose
  private String frequency;
  @SerializedName("platform_name")
  @Expose
  private String platformName;
  @SerializedName("status")
  @Expose
  private String status;

  public String getId() {
    return id;
  }

  public String getSkuName() {
    return skuName;
  }

  public String getProductId() {
    return productId;
  }

  public String getName() {
    return name;
  }

  public String getFrequency() {
    return frequency;
  }

  public String getPlatformName() {
    return platformName;
  }

  public String getStatus() {
    return status;
  }
}
