/*
 * Binds SkuItemBase to Sku, giving lists of product items a concrete element type.
 */
package peldavan.shudder.data.repo.api.models.sku;

public class SkuItem extends SkuItemBase<Sku> {

    public SkuItem(Sku sku) {
        super(sku);
    }

}
