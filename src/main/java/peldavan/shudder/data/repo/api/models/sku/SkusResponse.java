/*
 * Response wrapper for the product list, where each SkuItem wraps one Sku. The list is returned
 * exactly as stored.
 */
package peldavan.shudder.data.repo.api.models.sku;

import java.util.List;

public class SkusResponse {

    private final List<SkuItem> skus;

    public SkusResponse(List<SkuItem> skus) {
        this.skus = skus;
    }

    public List<SkuItem> getSkus() {
        return skus;
    }

}
