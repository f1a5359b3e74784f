/*
 * Gson wrapper that holds one Sku under the "sku" key, plus a helper that flattens a list of
 * wrappers into a list of Sku.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SkuArrayObject {

    @Expose
    @SerializedName("sku")
    private Sku sku;

    public Sku getSku() {
        return sku;
    }

    public void setSku(Sku sku) {
        this.sku = sku;
    }

    /**
     * Skips null wrappers and wrappers without a Sku. Any exception is caught and the list built
     * so far is returned, so a null input gives an empty list.
     */
    public static List<Sku> getSkus(List<SkuArrayObject> skuArrayObjects){
        List<Sku> skuList = new ArrayList();
        try {
            for (SkuArrayObject object : skuArrayObjects) {
                if (object != null) {
                    if (object.getSku() != null) {
                        skuList.add(object.getSku());
                    }
                }
            }
        } catch (Exception ex){
        }
        return skuList;
    }
}
