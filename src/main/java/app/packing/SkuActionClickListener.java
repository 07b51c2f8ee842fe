/*
 * Click handler for a SKU row's action button, bound to one item. Action 0 asks for a new quantity
 * and any other value removes the item; both go through the adapter's listener.
 */
package app.packing;

import android.view.View;

import app.session.MultiTypeListAdapter;

import com.beldetra.pda.data.dto.SkuItem;

public final class SkuActionClickListener implements View.OnClickListener {

    public final MultiTypeListAdapter owner;

    public final SkuItem item;

    /**
     * 0 edits the quantity; other values remove the item.
     */
    public final int action;

    public SkuActionClickListener(MultiTypeListAdapter multiTypeListAdapter, SkuItem skuItem, int i) {
        this.action = i;
        this.owner = multiTypeListAdapter;
        this.item = skuItem;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The adapter's listener is cast to PackingItemActions; when no listener is set,
                // the click does nothing.
                PackingItemActions actions = (PackingItemActions) this.owner.listener;
                if (actions == null) {
                    return;
                }
                actions.onEditQuantity(this.item);
                break;
            default:
                PackingItemActions actions2 = (PackingItemActions) this.owner.listener;
                if (actions2 == null) {
                    return;
                }
                actions2.onRemoveItem(this.item);
                break;
        }
    }
}
