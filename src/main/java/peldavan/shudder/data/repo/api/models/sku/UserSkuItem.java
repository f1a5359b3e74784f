/*
 * Binds SkuItemBase to UserSku. User.getSkus parses each raw entry into this class and then
 * unwraps its sku.
 */
package peldavan.shudder.data.repo.api.models.sku;

public class UserSkuItem extends SkuItemBase<UserSku> {

    public UserSkuItem(UserSku sku) {
        super(sku);
    }

}
