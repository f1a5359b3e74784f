/*
 * Immutable entitlement result: a SKU with two expiry values, a success flag and an error string,
 * all set once in the constructor and exposed only through getters.
 */
package peldavan.shudder.data.repo.api.models;

public class Entitlement {
    private final String error;
    private final int expireHours;
    private final long expires;
    private final String sku;
    private final boolean success;

    /**
     * The arguments come in a different order from the field declarations: sku, expires,
     * expireHours, success, error.
     */
    public Entitlement(String sku, long expires, int expireHours, boolean success, String error) {
        this.sku = sku;
        this.expires = expires;
        this.expireHours = expireHours;
        this.success = success;
        this.error = error;
    }

    public String getError() {
        return this.error;
    }

    public int getExpireHours() {
        return this.expireHours;
    }

    public long getExpires() {
        return this.expires;
    }

    public String getSku() {
        return this.sku;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
