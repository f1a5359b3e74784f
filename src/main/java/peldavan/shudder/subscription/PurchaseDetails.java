/*
 * Read-only value object for one store purchase, holding every detail as a string exactly as
 * given. It is built either through the eleven-argument constructor or through the nested Builder,
 * whose setters chain in any order. Equality and hashing cover every field, so two instances built
 * from the same purchase data compare equal and collapse to one entry in hash-based collections.
 */
package peldavan.shudder.subscription;

import java.util.Objects;

public class PurchaseDetails {

    /**
     * Fields aren't final, but no method writes them after the constructor.
     */
    private String appStoreName;
    private String sku;
    private String receiptId;
    private String email;
    private String purchaseUserId;
    /**
     * Kept as text; PriceUtilsBase.parsePrice can turn text like "$9.64" into 9.64f when a number
     * is needed.
     */
    private String price;
    private String purchaseTime;
    private String orderId;
    private String signature;
    private String packageName;
    private String purchaseState;

    /**
     * All eleven parameters are Strings, so swapping two still compiles; the Builder names each
     * value instead.
     */
    public PurchaseDetails(String appStoreName, String sku, String receiptId, String email, String purchaseUserId, String price, String purchaseTime, String orderId, String signature, String packageName, String purchaseState) {
        this.appStoreName = appStoreName;
        this.sku = sku;
        this.receiptId = receiptId;
        this.email = email;
        this.purchaseUserId = purchaseUserId;
        this.price = price;
        this.purchaseTime = purchaseTime;
        this.orderId = orderId;
        this.signature = signature;
        this.packageName = packageName;
        this.purchaseState = purchaseState;
    }

    public String getAppStoreName() {
        return appStoreName;
    }

    public String getSku() {
        return sku;
    }

    public String getReceiptId() {
        return receiptId;
    }

    public String getEmail() {
        return email;
    }

    public String getPurchaseUserId() {
        return purchaseUserId;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchaseTime() {
        return purchaseTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSignature() { return signature; }

    public String getPackageName() { return packageName; }

    public String getPurchaseState() {
        return purchaseState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof also rejects null, so equals(null) is false without a separate check, and
        // subclasses are accepted.
        if (!(o instanceof PurchaseDetails)) return false;
        PurchaseDetails that = (PurchaseDetails) o;
        // Objects.equals treats two nulls as equal, so partly filled purchases from the Builder
        // still compare field by field.
        return Objects.equals(appStoreName, that.appStoreName) &&
                Objects.equals(sku, that.sku) &&
                Objects.equals(receiptId, that.receiptId) &&
                Objects.equals(email, that.email) &&
                Objects.equals(purchaseUserId, that.purchaseUserId) &&
                Objects.equals(price, that.price) &&
                Objects.equals(purchaseTime, that.purchaseTime) &&
                Objects.equals(orderId, that.orderId) &&
                Objects.equals(signature, that.signature) &&
                Objects.equals(packageName, that.packageName) &&
                Objects.equals(purchaseState, that.purchaseState);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields equals compares, keeping the two consistent; null fields
        // are allowed.
        return Objects.hash(appStoreName, sku, receiptId, email, purchaseUserId, price, purchaseTime, orderId, signature, packageName, purchaseState);
    }

    /**
     * Mutable builder; every setter returns this for chaining, and any field never set stays null
     * in the built object.
     */
    public static class Builder {
        private String appStoreName;
        private String sku;
        private String receiptId;
        private String email;
        private String purchaseUserId;
        private String price;
        private String purchaseTime;
        private String orderId;
        private String signature;
        private String packageName;
        private String purchaseState;


        public Builder setAppStoreName(String appStoreName) {
            this.appStoreName = appStoreName;
            return this;
        }

        public Builder setSku(String sku) {
            this.sku = sku;
            return this;
        }

        public Builder setReceiptId(String receiptId) {
            this.receiptId = receiptId;
            return this;
        }

        public Builder setEmail(String email) {
            this.email = email;
            return this;
        }

        public Builder setPurchaseUserId(String purchaseUserId) {
            this.purchaseUserId = purchaseUserId;
            return this;
        }

        public Builder setPrice(String price) {
            this.price = price;
            return this;
        }

        public Builder setPurchaseTime(String purchaseTime) {
            this.purchaseTime = purchaseTime;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setSignature(String signature) {
            this.signature = signature;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setPurchaseState(String purchaseState) {
            this.purchaseState = purchaseState;
            return this;
        }

        /**
         * Each call creates a new PurchaseDetails from the current values, so one builder can
         * produce several instances and later setter calls don't change ones already built.
         */
        public PurchaseDetails build() {
            return new PurchaseDetails(appStoreName, sku, receiptId, email, purchaseUserId, price, purchaseTime, orderId, signature, packageName, purchaseState);
        }
    }
}
