/*
 * Wraps one Sku under the JSON key "sku", and getSkus unwraps a list of these wrappers into a
 * plain list of Sku.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Sku;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SkuArrayObject
{
    @Expose
    @SerializedName("sku")
    private Sku sku;

    public Sku getSku()
    {
        return sku;
    }

    public void setSku(final Sku sku)
    {
        this.sku = sku;
    }

    /**
     * Null wrappers and wrappers without a sku are skipped, so [a, null, b] gives [a, b]. A null
     * input makes the loop throw, the catch absorbs it, and an empty list is returned.
     */
    public static List<Sku> getSkus(final List<SkuArrayObject> skuArr)
    {
        final List<Sku> newArr = new ArrayList<Sku>();
        try
        {
            for (final SkuArrayObject olditem : skuArr)
            {
                if (olditem != null && olditem.getSku() != null)
                {
                    final Sku newItem = olditem.getSku();
                    newArr.add(newItem);
                }
            }
        }
        catch (final Exception e)
        {
        }
        return newArr;
    }

}
