/*
 * Immutable record of one product a user holds, read from JSON with created_at mapped to
 * createdAt. User builds these from its raw entries by way of UserSkuItem.
 */
package peldavan.shudder.data.repo.api.models.sku;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class UserSku {

    private final String sku;

    private final int expires;

    private final String appstore;

    /**
     * A float here, while User keeps its own expireHours as an int.
     */
    private final float expireHours;

    private final boolean cancelled;

    /**
     * An int timestamp value; its unit is not interpreted anywhere in this class.
     */
    @SerializedName("created_at")
    private final int createdAt;

    public UserSku(String sku, int expires, String appstore, float expireHours, boolean cancelled, int createdAt) {
        this.sku = sku;
        this.expires = expires;
        this.appstore = appstore;
        this.expireHours = expireHours;
        this.cancelled = cancelled;
        this.createdAt = createdAt;
    }

    public String getAppstore() {
        return appstore;
    }

    public int getCreatedAt() {
        return createdAt;
    }

    public float getExpireHours() {
        return expireHours;
    }

    public int getExpires() {
        return expires;
    }

    public String getSku() {
        return sku;
    }

    /**
     * Active means only not cancelled. expires and expireHours are not consulted, so an expired
     * but uncancelled entry still reports active.
     */
    public boolean isActive() {
        return !cancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }

}
