/*
 * Immutable request body for reporting an in-app purchase. Gson writes each field under a JSON key
 * equal to its lowercase field name, except packageName, which is renamed.
 */
package peldavan.shudder.data.repo.api.models.inApp;

import com.google.gson.annotations.SerializedName;

public class InAppBody {

    private final String appstore;
    private final String purchasetime;
    private final String sku;
    private final String orderid;
    private final String signature;
    private final String purchasetoken;
    /**
     * The key is "package" because that word is reserved in Java and cannot be used as the field
     * name.
     */
    @SerializedName("package")
    private final String packageName;
    private final String receipt;
    private final String email;
    private final String state;

    /**
     * The parameter order differs from the field order: state comes fourth, and receipt comes
     * before packageName. Callers must follow this signature, not the field list.
     */
    public InAppBody(String appStore, String purchaseTime, String sku, String state, String orderid,
                     String signature, String purchaseToken, String receipt, String packageName, String email) {
        this.appstore = appStore;
        this.purchasetime = purchaseTime;
        this.sku = sku;
        this.state = state;
        this.orderid = orderid;
        this.signature = signature;
        this.purchasetoken = purchaseToken;
        this.receipt = receipt;
        this.packageName = packageName;
        this.email = email;
    }

    @Override
    public String toString() {
        // Prints every field as it is, so the output includes the signature, purchase token,
        // receipt and email.
        return "InAppBody{" +
                "appstore='" + appstore + '\'' +
                ", purchasetime='" + purchasetime + '\'' +
                ", sku='" + sku + '\'' +
                ", state='" + state + '\'' +
                ", orderid='" + orderid + '\'' +
                ", signature='" + signature + '\'' +
                ", purchasetoken='" + purchasetoken + '\'' +
                ", receipt='" + receipt + '\'' +
                ", packageName='" + packageName + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
