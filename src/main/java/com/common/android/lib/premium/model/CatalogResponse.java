/*
 * Models a Gson-parsed catalog of plans, where each plan holds its own products and descriptor.
 * getPlanOrder reads the catalog descriptor's comma-separated plan order, filling in a built-in
 * default first, and maps each name to its position. getProducts takes products from the first
 * plan only. Two responses are equal when their names match.
 */
package com.common.android.lib.premium.model;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class CatalogResponse {
    private static final List<Product> EMPTY_LIST_OF_PRODUCTS = Collections.emptyList();
    @SerializedName("catalog_guid")
    private String catalogGuid;
    @SerializedName("default_product_id")
    private String defaultProductId;
    @SerializedName("consumer_name")
    private String consumerName;
    private String name;
    private List<Plan> plans;
    private Descriptor descriptors;
    private String template;
    private final String DEFAULT_PLAN_ORDER = "rookie,idol,superstar";

    public CatalogResponse() {
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public String getName() {
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public Descriptor getDescriptors(){
        return descriptors;
    }

    public HashMap<Integer, String> getPlanOrder() {
        HashMap<Integer, String> planNameOrderMap = new HashMap<Integer, String>();
        // A missing order is written back into the descriptor, so later reads of the descriptor
        // also see the default. The descriptors field must be non-null here.
        if (getDescriptors().getPlanOrder() == null) getDescriptors().setPlanOrder(DEFAULT_PLAN_ORDER);
        // Splits on commas with any surrounding whitespace: "rookie, idol ,superstar" gives {0:
        // rookie, 1: idol, 2: superstar}.
        String[] planOrderArray = getDescriptors().getPlanOrder().split("\\s*,\\s*");
        for (int i = 0; i < planOrderArray.length; i++) {
            planNameOrderMap.put(i, planOrderArray[i]);
        }
        return planNameOrderMap;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CatalogResponse)) {
            return false;
        }

        final CatalogResponse catalog = (CatalogResponse) o;
        return name == null ? catalog.name == null : name.equals(catalog.name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }

    public List<Product> getProducts(){
        // Null or empty plans yield a shared immutable empty list rather than null, so callers can
        // iterate without a null check.
        return plans == null || plans.isEmpty() ? EMPTY_LIST_OF_PRODUCTS : plans.get(0).getProducts();
    }
}
