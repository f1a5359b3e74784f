/*
 * Holds the display text for a catalog, plan or product as Gson reads it, with snake_case JSON
 * keys mapped to camelCase fields. Every value, including counts, prices, discounts and colors,
 * stays a raw string, so callers parse them as needed. Only the title, short description, subtitle
 * and plan order can be set. Equality and hash use the title alone.
 */
package com.common.android.lib.premium.model;

import com.google.gson.annotations.SerializedName;

public class Descriptor {
    @SerializedName("short_description")
    private String shortDescription;
    private String subtitle;
    private String title;
    @SerializedName("unavailable_perks")
    private String unavailablePerks;
    @SerializedName("available_perks")
    private String availablePerks;
    @SerializedName("annual_billing_period")
    private String annualBillingPeriod;
    @SerializedName("monthly_billing_period")
    private String monthlyBillingPeriod;
    @SerializedName("display_price")
    private String displayPrice;
    @SerializedName("background_color")
    private String backgroundColor;
    /**
     * Kept as text from perks_count and not converted to a number here.
     */
    @SerializedName("perks_count")
    private String perksCount;
    @SerializedName("annual_discount")
    private String annualDiscount;
    @SerializedName("sale_ribbon")
    private String saleRibbon;
    /**
     * Holds comma-separated plan names. CatalogResponse.getPlanOrder splits this value and stores
     * a default here when it is null.
     */
    @SerializedName("plan_order")
    private String planOrder;
    private String thumbnail;

    public String getAvailablePerks(){
        return availablePerks;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public String getUnavailablePerks(){
        return unavailablePerks;
    }

    public String getShortDescription(){
        return shortDescription;
    }

    public void setShortDescription(String shortDescription){
        this.shortDescription = shortDescription;
    }

    public String getSubtitle(){
        return subtitle;
    }

    public void setSubtitle(String subtitle){
        this.subtitle = subtitle;
    }

    public String getBackgroundColor(){
        return backgroundColor;
    }

    public void setPlanOrder(String order){
        planOrder = order;
    }

    public String getPlanOrder(){
        return planOrder;
    }

    public String getAnnualDiscount(){
        return annualDiscount;
    }

    public String getSaleRibbon(){
        return saleRibbon;
    }

    public String getMonthlyBillingPeriod(){
        return monthlyBillingPeriod;
    }

    public String getAnnualBillingPeriod(){
        return annualBillingPeriod;
    }

    public String getPerksCount() {
        return perksCount;
    }

    public String getDisplayPrice(){
        return displayPrice;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Descriptor)) {
            return false;
        }

        final Descriptor catalog = (Descriptor) o;
        // Two descriptors with the same title are equal even if every other field differs, and
        // null titles match each other.
        return title == null ? catalog.title == null : title.equals(catalog.title);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null title hashes to 0, and equal titles give equal hashes.
        return title == null ? 0 : title.hashCode();
    }
}
