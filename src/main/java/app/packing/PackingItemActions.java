/*
 * Callbacks for a packing row's edit and remove buttons, each given that row's SkuItem.
 */
package app.packing;

import com.beldetra.pda.data.dto.SkuItem;

public interface PackingItemActions {
    void onEditQuantity(SkuItem item);

    void onRemoveItem(SkuItem item);
}
