/*
 * Process-wide singleton holding session state in memory: the signed-in user, premium and billing
 * results, device registration, purchase history and two product catalogs. Setters store values,
 * mostly under the instance lock, and getters read them back. The product lookups match the
 * monthly or yearly SKU names configured on BaseAmcApplication against the IV or AMC catalog,
 * ignoring case. writeDeviceRegistration also refreshes the AMC catalog from the registration's
 * SKUs, and in debug builds the IV and AMC monthly and annual id getters return a fixed test
 * product id instead of searching.
 */
package com.common.android.lib.cache;

import peldavan.shudder.data.repo.api.models.user.User;

import app.api.models.User2;
import app.api.models.RegistrationResponse;
import com.peldavan.common.userauthapi.model.Sku;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.common.android.lib.LibApplication;
import com.common.android.lib.InfiniteVideo.WatchList;
import com.common.android.lib.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.CatalogSku;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvCatalogResponse;
import com.common.android.lib.premium.model.PremiumInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.Optional;

/**
 * App Cache
 *
 */
public class AppCache {
    /**
     * Starts as an empty Optional rather than null, so getUser yields an empty Optional before any
     * user is written.
     */
    private Optional<User> user = Optional.empty();
    private PremiumInformation premiumInfo;
    private BillingResult iabResult;
    private String brazeCampaignName;
    private RegistrationResponse deviceRegistration;
    private User2 userResponse;

    private List<PurchaseHistoryRecord> purchaseHistoryRecords;
    private IvCatalogResponse ivCatalog;
    private WatchList watchList;
    private List<Sku> amcCatalog;

    /**
     * Lazy holder: the JVM creates the instance on the first getInstance call, and class
     * initialization makes that creation happen once across threads.
     */
    private static class Holder {
        static final AppCache instance = new AppCache();
    }

    public static AppCache getInstance() {
        return Holder.instance;
    }

    /**
     * Only the user is reset; premium info, catalogs, registration and the other fields keep their
     * values.
     */
    public void clearCache() {
        writeUser(Optional.empty());
    }

    public Optional<User> getUser() {
        return user;
    }

    public BillingResult getIabResult() {
        return iabResult;
    }

    public PremiumInformation getPremiumInfo() { return premiumInfo; }

    public synchronized void writeUser(Optional<User> responseUser) {
        this.user = responseUser;
    }

    public synchronized void writePremiumInformation(PremiumInformation premiumInfo) {
        this.premiumInfo = premiumInfo;
    }

    public synchronized void writeIabResult(BillingResult iabResult) {
        this.iabResult = iabResult;
    }

    /**
     * Both checks are needed, because a present User can still report itself as not logged in.
     */
    public boolean isUserLoggedIn() {
        return getUser().isPresent() && getUser().get().isLoggedIn();
    }

    public boolean isUserPremium() {
        return User.isLoggedInAndPremium(getUser());
    }

    public boolean isUserHasLapsedSub() {
        return User.isLoggedIn(getUser()) && getUser().get().hasLapsedSubscription();
    }

    public boolean hasAdsEnabled() {
        return getPremiumInfo().hasAds();
    }

    /**
     * Returns false while no premium information has been written.
     */
    public boolean hasChromecastAccess() {
        return getPremiumInfo() != null && getPremiumInfo().hasChromecastAccess();
    }

    // Save Braze Campaign to display
    public void saveBrazeCampaign(String inAppMessageName){
        brazeCampaignName = inAppMessageName;
    }

    public void clearBrazeCampaign(){
        brazeCampaignName = null;
    }

    public String getBrazeCampaignName(){
        return brazeCampaignName;
    }

    /**
     * Like hasChromecastAccess, this stays false until premium information exists.
     */
    public boolean isAppPaymentsAllowed() {
        return premiumInfo != null && premiumInfo.allowsInAppPayments();
    }

    public RegistrationResponse getDeviceRegistration() {
        return deviceRegistration;
    }

    public synchronized void writeDeviceRegistration(RegistrationResponse deviceRegistration) {
        this.deviceRegistration = deviceRegistration;
        try {
            // Copies the SKU map's values into a new list, so the catalog order follows the map's
            // iteration order.
            writeAmcCatalog(new ArrayList<>(deviceRegistration.getSkus().values()));
        } catch (Exception e) {
            // a registration without SKUs leaves the AMC catalog unchanged
        }
    }

    public User2 getUserResponse() {
        return userResponse;
    }

    public synchronized void writeUserResponse(User2 userResponse) {
        this.userResponse = userResponse;
    }

    public void saveUserPurchasesHistory(List<PurchaseHistoryRecord> purchaseHistoryRecords) {
        this.purchaseHistoryRecords = purchaseHistoryRecords;
    }
    public List<PurchaseHistoryRecord> getUserPurchasesHistory() {
        return this.purchaseHistoryRecords;
    }

    /**
     * Both null and an empty list count as no history.
     */
    public boolean hasPurchasesHistory(){
        return purchaseHistoryRecords != null && !purchaseHistoryRecords.isEmpty();
    }

    public synchronized void writeIvCatalog(IvCatalogResponse catalog) {
        this.ivCatalog = catalog;
    }

    /**
     * With no catalog written, callers get an empty list, so the SKU searches simply find nothing.
     */
    public List<CatalogSku> getIvProducts() {
        return ivCatalog != null ? ivCatalog.getProducts() : Collections.emptyList();
    }

    public synchronized void writeAmcCatalog(List<Sku> catalog) {
        this.amcCatalog = catalog;
    }

    public List<Sku> getAmcProducts() {
        return amcCatalog == null ? Collections.emptyList() : amcCatalog;
    }

    public String getIvMonthlyProductId() {
        // Release path: returns the configured monthly SKU only if some IV product has a matching
        // SKU ignoring case, else null; for example, a configured "Monthly" matches a catalog
        // "monthly", and the configured spelling "Monthly" is returned.
        if (!BaseAmcApplication.getInstance().isDebug()) {
            String sku = BaseAmcApplication.getInstance().getMonthlySku();
            for (CatalogSku catalogSku : getIvProducts()) {
                if (sku.equalsIgnoreCase(catalogSku.getSku())) {
                    return sku;
                }
            }
            return null;
        } else {
            // Debug builds skip the catalog search entirely.
            return "android.test.purchased";
        }
    }

    /**
     * The product a single-plan purchase screen sells: the monthly subscription.
     */
    public String getIvProductId() {
        return getIvMonthlyProductId();
    }

    /**
     * The user's watch list, taken from the application graph on first use.
     */
    public synchronized WatchList getWatchList() {
        // The lookup runs under the instance lock, so concurrent first calls fetch and store a
        // single WatchList.
        if (watchList == null) {
            watchList = LibApplication.getApplicationGraph().get(WatchList.class);
        }
        return watchList;
    }

    /**
     * Same rule as getIvMonthlyProductId, but matched against the yearly SKU.
     */
    public String getIvAnnualProductId() {
        if (!BaseAmcApplication.getInstance().isDebug()) {
            String sku = BaseAmcApplication.getInstance().getYearlySku();
            for (CatalogSku catalogSku : getIvProducts()) {
                if (sku.equalsIgnoreCase(catalogSku.getSku())) {
                    return sku;
                }
            }
            return null;
        } else {
            return "android.test.purchased";
        }
    }

    /**
     * Returns the catalog entry itself, the first whose skuName equals the configured monthly SKU
     * ignoring case, or null; unlike the id getter, it does not check debug mode.
     */
    public Sku getAmcMonthlyProduct() {
        String sku = BaseAmcApplication.getInstance().getMonthlySku();
        for (Sku catalogSku : getAmcProducts()) {
            if (sku.equalsIgnoreCase(catalogSku.getSkuName())) {
                return catalogSku;
            }
        }
        return null;
    }

    public String getAmcMonthlyProductId() {
        if (!BaseAmcApplication.getInstance().isDebug()) {
            Sku catalogSku = getAmcMonthlyProduct();
            // Returns the catalog's spelling of the name, not the configured one, and the two can
            // differ in case.
            return catalogSku != null ? catalogSku.getSkuName() : null;
        } else {
            return "android.test.purchased";
        }
    }

    /**
     * Annual counterpart of getAmcMonthlyProduct, matched against the yearly SKU.
     */
    public Sku getAmcAnnualProduct() {
        String sku = BaseAmcApplication.getInstance().getYearlySku();
        for (Sku catalogSku : getAmcProducts()) {
            if (sku.equalsIgnoreCase(catalogSku.getSkuName())) {
                return catalogSku;
            }
        }
        return null;
    }

    public String getAmcAnnualProductId() {
        if (!BaseAmcApplication.getInstance().isDebug()) {
            Sku catalogSku = getAmcAnnualProduct();
            return catalogSku != null ? catalogSku.getSkuName() : null;
        } else {
            return "android.test.purchased";
        }
    }

    /**
     * Returns the first AMC product whose long name matches ignoring case and whose frequency is
     * MONTHLY; entries without a long name are skipped, and a null longName matches nothing.
     */
    public Sku getAmcMonthlyProductByLongName(String longName) {
        for (Sku catalogSku : getAmcProducts()) {
            if (catalogSku.getLongName() != null && catalogSku.getLongName().equalsIgnoreCase(longName)
                    && catalogSku.getFrequency() == Sku.FrequencyEnum.MONTHLY) {
                return catalogSku;
            }
        }
        return null;
    }

    public String getAmcMonthlyProductIdByLongName(String longName) {
        Sku catalogSku = getAmcMonthlyProductByLongName(longName);
        return catalogSku != null ? catalogSku.getSkuName() : null;
    }

    /**
     * Same search restricted to ANNUAL frequency, so one long name can resolve to different
     * monthly and annual SKUs.
     */
    public Sku getAmcAnnualProductByLongName(String longName) {
        for (Sku catalogSku : getAmcProducts()) {
            if (catalogSku.getLongName() != null && catalogSku.getLongName().equalsIgnoreCase(longName)
                    && catalogSku.getFrequency() == Sku.FrequencyEnum.ANNUAL) {
                return catalogSku;
            }
        }
        return null;
    }

    public String getAmcAnnualProductIdByLongName(String longName) {
        Sku catalogSku = getAmcAnnualProductByLongName(longName);
        return catalogSku != null ? catalogSku.getSkuName() : null;
    }
}
