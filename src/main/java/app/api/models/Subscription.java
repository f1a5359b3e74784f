/*
 * Models one subscription as Gson reads it. Dates are kept as raw strings, the platform and the
 * Sku are nested objects, and there is a status string and a cancel-at-period-end flag. Only some
 * fields have getters, and isCancelled checks the status text against the nested
 * SubscriptionStatus enum.
 */
package app.api.models;

import com.google.gson.annotations.Expose;
import com.peldavan.common.userauthapi.model.Sku;
import com.google.gson.annotations.SerializedName;

public class Subscription {
  @SerializedName("cancel_at_period_end")
  @Expose
  private Boolean cancelAtPeriodEnd;
  @SerializedName("created_date")
  @Expose
  private String createdDate;
  @SerializedName("current_period_end_date")
  @Expose
  private String currentPeriodEndDate;
  @SerializedName("current_period_start_date")
  @Expose
  private String currentPeriodStartDate;
  @SerializedName("free_trial_end_date")
  @Expose
  private String freeTrialEndDate;
  @SerializedName("free_trial_start_date")
  @Expose
  private String freeTrialStartDate;
  @SerializedName("platform")
  @Expose
  private Platform platform;
  @SerializedName("previous_status")
  @Expose
  private String previousStatus;
  @SerializedName("sku")
  @Expose
  private Sku sku;
  @SerializedName("source_id")
  @Expose
  private String sourceId;
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("updated_date")
  @Expose
  private String updatedDate;
  /**
   * Typed as Object, so Gson fills it with whatever JSON type arrives, such as a string, a number,
   * a map or null.
   */
  @SerializedName("user_cancellation_date")
  @Expose
  private Object userCancellationDate;

  public Boolean getCancelAtPeriodEnd() {
    return this.cancelAtPeriodEnd;
  }

  public String getCurrentPeriodEndDate() {
    return this.currentPeriodEndDate;
  }

  public String getCurrentPeriodStartDate() {
    return this.currentPeriodStartDate;
  }

  public String getFreeTrialEndDate() {
    return this.freeTrialEndDate;
  }

  public Platform getPlatform() {
    return this.platform;
  }

  public Sku getSku() {
    return this.sku;
  }

  public String getStatus() {
    return this.status;
  }

  public String getUpdatedDate() {
    return this.updatedDate;
  }

  /**
   * Compares against the enum's toString, which is the lowercase value. Only a status of exactly
   * "cancelled" yields true, and a null status yields false.
   */
  public boolean isCancelled() {
    return SubscriptionStatus.CANCELLED.toString().equals(this.status);
  }

  public enum SubscriptionStatus {
    ACTIVE("active"),
    LAPSED("lapsed"),
    CHANGED("changed"),
    CANCELLED("cancelled");

    private final String value;

    SubscriptionStatus(String value) {
      this.value = value;
    }

    /**
     * Returns the raw lowercase value, which isCancelled relies on when it matches the status
     * string.
     */
    public String toString() {
      return this.value;
    }
  }
}
