/*
 * Generic holder for one item stored under the field name sku; subclasses fix its type.
 */
package peldavan.shudder.data.repo.api.models.sku;

public abstract class SkuItemBase<T> {

    private final T sku;

    public SkuItemBase(T sku) {
        this.sku = sku;
    }

    public T getSku() {
        return sku;
    }

}
