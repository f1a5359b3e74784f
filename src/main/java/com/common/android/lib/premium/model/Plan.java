/*
 * Represents one subscription tier: its name, descriptor and products. The tier checks compare the
 * name case-insensitively against the constants. Equality and hash rely on the name alone.
 */
package com.common.android.lib.premium.model;

import java.util.List;

public class Plan {
    public static final String ROOKIE = "rookie";
    public static final String IDOL = "idol";
    public static final String IDOL_GLOBAL = "idol_global";
    public static final String SUPERSTAR = "superstar";

    private List<Product> products;
    private Descriptor descriptors;
    private String name;

    public List<Product> getProducts() {
        return products;
    }

    public Descriptor getDescriptor(){
        return descriptors;
    }

    public String getName() {
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Plan)) {
            return false;
        }

        final Plan catalog = (Plan) o;
        // The argument's name is dereferenced, so both plans need a non-null name.
        return catalog.name.equals(name);
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing the same name field; a null name is not handled here.
        return name.hashCode();
    }


    public boolean isRookiePlan() {
        return ROOKIE.equalsIgnoreCase(name);
    }

    public boolean isIdolPlan() {
        // Both "idol" and "idol_global" count as the idol tier, so a name of "IDOL_GLOBAL" also
        // returns true.
        return IDOL.equalsIgnoreCase(name) || IDOL_GLOBAL.equalsIgnoreCase(name);
    }

    public boolean isSuperstarPlan() {
        return SUPERSTAR.equalsIgnoreCase(name);
    }
}
