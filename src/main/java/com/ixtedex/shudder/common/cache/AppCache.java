/*
 * Process-wide singleton holding the signed-in user, premium flags, billing results, two product
 * catalogs, device registration and a campaign name. Callers write values as they arrive and later
 * query derived flags or look up subscription products. The product lookups match the
 * application's configured monthly or yearly SKU names against the stored catalogs. In debuggable
 * builds, the ID lookups (except the long-name variants) return a fixed test product ID instead.
 */
package com.ixtedex.shudder.common.cache;

import peldavan.shudder.data.repo.api.models.user.User;

import app.api.models.User2;
import app.api.models.RegistrationResponse;
import com.peldavan.common.userauthapi.model.Sku;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.CatalogSku;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.IvCatalogResponse;
import com.ixtedex.shudder.common.model.PremiumInformation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.Optional;

@SuppressWarnings("unused")
public class AppCache {

    /**
     * The instance is built when Holder is first loaded, that is on the first getInstance call,
     * and class initialisation runs it once even with concurrent callers.
     */
    private static class Holder {
        static final AppCache instance = new AppCache();
    }

    public static AppCache getInstance() {
        return Holder.instance;
    }

    /**
     * Only the user is reset to empty; premium info, catalogs, registration, billing result and
     * the other fields keep their values.
     */
    public void clearCache() {
        writeUser(Optional.<User>empty());
    }

    /**
     * Starts empty rather than null, so getUser returns null only if writeUser was given null.
     */
    private Optional<User> user = Optional.empty();
    private PremiumInformation premiumInfo;
    private BillingResult iabResult;
    private IvCatalogResponse ivCatalog;
    private List<Sku> amcCatalog;
    private RegistrationResponse deviceRegistration;
    private String brazeCampaignName;
    private List<PurchaseHistoryRecord> purchaseHistoryRecords;
    private User2 userResponse;


    public Optional<User> getUser() {
        return user;
    }

    public BillingResult getIabResult() {
        return iabResult;
    }

    public PremiumInformation getPremiumInfo() {
        return premiumInfo;
    }

    public synchronized void writeUser(Optional<User> user) {
        this.user = user;
    }

    public synchronized void writePremiumInformation(PremiumInformation premiumInformation) {
        this.premiumInfo = premiumInformation;
    }

    public synchronized void writeIabResult(BillingResult result) {
        this.iabResult = result;
    }


    public boolean isUserLoggedIn() {
        // True only when a user is stored and that user reports being logged in.
        return getUser().isPresent() && getUser().get().isLoggedIn();
    }

    public boolean isUserPremium() {
        return User.isLoggedInAndPremium(getUser());
    }

    public boolean isUserHasLapsedSub() {
        return User.isLoggedIn(getUser()) && getUser().get().hasLapsedSubscription();
    }

    /**
     * Needs a non-null value from writePremiumInformation first, since getPremiumInfo is
     * dereferenced without a check.
     */
    public boolean hasAdsEnabled() {
        return getPremiumInfo().hasAds();
    }

    public boolean hasChromecastAccess() {
        return getPremiumInfo() != null && getPremiumInfo().hasChromecastAccess();
    }

    public void saveBrazeCampaign(final String brazeCampaignName) {
        this.brazeCampaignName = brazeCampaignName;
    }

    public void clearBrazeCampaign() {
        this.brazeCampaignName = null;
    }

    public String getBrazeCampaignName() {
        return brazeCampaignName;
    }

    public boolean isAppPaymentsAllowed() {
        return premiumInfo != null && premiumInfo.allowsInAppPayments();
    }

    public RegistrationResponse getDeviceRegistration() {
        return deviceRegistration;
    }

    /**
     * The registration is stored first; the AMC catalog is then rebuilt from the values of its SKU
     * map. An exception, such as from a null registration or SKU map, is swallowed and leaves the
     * previous AMC catalog in place.
     */
    public synchronized void writeDeviceRegistration(RegistrationResponse registration) {
        deviceRegistration = registration;
        try {
            this.writeAmcCatalog(new ArrayList<Sku>(registration.getSkus().values()));
        } catch (Exception e) {
            // do nothing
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
        return purchaseHistoryRecords;
    }

    public boolean hasPurchasesHistory() {
        return purchaseHistoryRecords != null && !purchaseHistoryRecords.isEmpty();
    }

    public synchronized void writeIvCatalog(IvCatalogResponse catalog) {
        this.ivCatalog = catalog;
    }

    public List<CatalogSku> getIvProducts() {
        // Empty list when no IV catalog has been written.
        return ivCatalog != null ? ivCatalog.getProducts() : Collections.emptyList();
    }

    public synchronized void writeAmcCatalog(List<Sku> catalog) {
        this.amcCatalog = catalog;
    }

    /**
     * Empty list when unset; otherwise the stored list itself, not a copy.
     */
    public List<Sku> getAmcProducts() {
        if (amcCatalog == null) {
            return Collections.emptyList();
        }

        return amcCatalog;
    }

    /**
     * Returns the configured monthly SKU string as configured, not the catalog's spelling, when
     * any catalog entry matches it ignoring case. For example, configured "Monthly" against
     * catalog "monthly" returns "Monthly". Returns null if nothing matches or the catalog is
     * empty.
     */
    public String getIvMonthlyProductId() {
        if (BaseAmcApplication.getInstance().isDebuggable()) {
            return "android.test.purchased";
        }

        String monthlyItem = BaseAmcApplication.getInstance().getMonthlySku();
        List<CatalogSku> products = getIvProducts();
        for (CatalogSku sku : products) {
            if (monthlyItem.equalsIgnoreCase(sku.getSku())) {
                return monthlyItem;
            }
        }

        return null;
    }

    /**
     * Same matching as getIvMonthlyProductId, using the configured yearly SKU.
     */
    public String getIvAnnualProductId() {
        if (BaseAmcApplication.getInstance().isDebuggable()) {
            return "android.test.purchased";
        }

        String annualItem = BaseAmcApplication.getInstance().getYearlySku();
        List<CatalogSku> products = getIvProducts();
        for (CatalogSku sku : products) {
            if (annualItem.equalsIgnoreCase(sku.getSku())) {
                return annualItem;
            }
        }

        return null;
    }

    /**
     * First AMC catalog entry whose SKU name equals the configured monthly SKU ignoring case, or
     * null. This lookup has no debug shortcut.
     */
    public Sku getAmcMonthlyProduct() {
        String monthlyItem = BaseAmcApplication.getInstance().getMonthlySku();
        List<Sku> products = getAmcProducts();
        for (Sku sku : products) {
            if (monthlyItem.equalsIgnoreCase(sku.getSkuName())) {
                return sku;
            }
        }

        return null;
    }

    /**
     * Outside debug builds this returns the catalog's own SKU name, whose case may differ from the
     * configured value.
     */
    public String getAmcMonthlyProductId() {
        if (BaseAmcApplication.getInstance().isDebuggable()) {
            return "android.test.purchased";
        }

        Sku amcSku = getAmcMonthlyProduct();

        return amcSku == null ? null : amcSku.getSkuName();
    }

    /**
     * First AMC entry matching the configured yearly SKU ignoring case, or null.
     */
    public Sku getAmcAnnualProduct() {
        String annualItem = BaseAmcApplication.getInstance().getYearlySku();
        List<Sku> products = getAmcProducts();
        for (Sku sku : products) {
            if (annualItem.equalsIgnoreCase(sku.getSkuName())) {
                return sku;
            }
        }

        return null;
    }

    public String getAmcAnnualProductId() {
        if (BaseAmcApplication.getInstance().isDebuggable()) {
            return "android.test.purchased";
        }

        Sku amcSku = getAmcAnnualProduct();

        return amcSku == null ? null : amcSku.getSkuName();
    }

    /**
     * Returns the first entry whose long name matches ignoring case and whose frequency is
     * MONTHLY. Entries without a long name are skipped, and a null longName matches nothing.
     */
    public Sku getAmcMonthlyProductByLongName(String longName) {
        List<Sku> products = getAmcProducts();
        for (Sku sku : products) {
            if (sku.getLongName() == null) {
                continue;
            }

            if (sku.getLongName().equalsIgnoreCase(longName)
                    && sku.getFrequency() == Sku.FrequencyEnum.MONTHLY) {
                return sku;
            }
        }

        return null;
    }

    /**
     * Unlike getAmcMonthlyProductId, this has no debug-build test ID.
     */
    public String getAmcMonthlyProductIdByLongName(String longName) {
        Sku sku = getAmcMonthlyProductByLongName(longName);

        return sku == null ? null : sku.getSkuName();
    }

    /**
     * Same as the monthly long-name lookup but requires ANNUAL frequency.
     */
    public Sku getAmcAnnualProductByLongName(String longName) {
        List<Sku> products = getAmcProducts();
        for (Sku sku : products) {
            if (sku.getLongName() == null) {
                continue;
            }

            if (sku.getLongName().equalsIgnoreCase(longName)
                    && sku.getFrequency() == Sku.FrequencyEnum.ANNUAL) {
                return sku;
            }
        }

        return null;
    }

    public String getAmcAnnualProductIdByLongName(String longName) {
        Sku sku = getAmcAnnualProductByLongName(longName);

        return sku == null ? null : sku.getSkuName();
    }
}
