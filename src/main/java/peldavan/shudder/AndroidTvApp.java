package peldavan.shudder;

import com.bellevik.core.billing.models.Purchase;

import java.util.List;

/**
 * The Play Store build's Application: keeps the purchase history that InAppPurchasingService
 * loads once per process.
 */
public class AndroidTvApp extends App {

    private List<Purchase> purchaseHistoryRecords;

    public static AndroidTvApp getInstance() {
        return (AndroidTvApp) App.getInstance();
    }

    public List<Purchase> getPurchaseHistoryRecords() {
        return purchaseHistoryRecords;
    }

    public void setPurchaseHistoryRecords(List<Purchase> purchaseHistoryRecords) {
        this.purchaseHistoryRecords = purchaseHistoryRecords;
    }
}
