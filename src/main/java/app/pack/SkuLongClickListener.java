package app.pack;

import android.view.View;

import com.beldetra.pda.data.dto.SkuItem;

import app.list.MultiTypeAdapter;

import paging.PagingAdapter;

import app.adapter.BaseViewHolder;

/**
 * Forwards a long press to the adapter's item callback with the holder position and the item.
 * Variant 0 expects SkuInfoViewHolder; others expect WarehouseSkuHolder.
 */
public final class SkuLongClickListener implements View.OnLongClickListener {
    public final int variant;
    public final PagingAdapter adapter;
    public final BaseViewHolder viewHolder;
    public final SkuItem item;

    public SkuLongClickListener(PagingAdapter warehouseSkuAdapter, BaseViewHolder warehouseSkuHolder, SkuItem skuItem, int variant) {
        this.variant = variant;
        this.adapter = warehouseSkuAdapter;
        this.viewHolder = warehouseSkuHolder;
        this.item = skuItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            case 0:
                // These casts throw ClassCastException if the adapter, holder or callback is of
                // another type.
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.adapter;
                BaseViewHolder holder = (SkuInfoViewHolder) this.viewHolder;
                QueryItemAction eventCallback = (QueryItemAction) adapter.itemCallback;
                if (eventCallback != null) {
                    eventCallback.invoke(Integer.valueOf(holder.getItemPosition()), this.item);
                    break;
                }
                break;
            default:
                MultiTypeAdapter adapter2 = (MultiTypeAdapter) this.adapter;
                BaseViewHolder holder2 = (WarehouseSkuHolder) this.viewHolder;
                QueryItemAction eventCallback2 = (QueryItemAction) adapter2.itemCallback;
                if (eventCallback2 != null) {
                    eventCallback2.invoke(Integer.valueOf(holder2.getItemPosition()), this.item);
                    break;
                }
                break;
        }
        // Always consumes the long press, even with no callback, so no click follows it.
        return true;
    }
}
