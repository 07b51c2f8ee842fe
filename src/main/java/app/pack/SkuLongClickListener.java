/*
 * Long-click handler for SKU rows of a MultiTypeAdapter. It reads the adapter's extra field as a
 * two-argument callback and, when that is set, calls it with the holder's adapter position and the
 * SkuItem. Variant 0 expects a SkuInfoViewHolder and other variants a WarehouseSkuHolder; the
 * casts throw ClassCastException if a different holder type is passed.
 */
package app.pack;

import android.view.View;

import com.beldetra.pda.data.dto.SkuItem;

import app.list.MultiTypeAdapter;

import androidx.paging.PagingDataAdapter;

import kotlin.jvm.functions.Function2;

import app.adapter.BaseViewHolder;

public final class SkuLongClickListener implements View.OnLongClickListener {
    public final int variant;
    public final PagingDataAdapter adapter;
    public final BaseViewHolder viewHolder;
    public final SkuItem item;

    public SkuLongClickListener(PagingDataAdapter warehouseSkuAdapter, BaseViewHolder warehouseSkuHolder, SkuItem skuItem, int variant) {
        this.variant = variant;
        this.adapter = warehouseSkuAdapter;
        this.viewHolder = warehouseSkuHolder;
        this.item = skuItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.variant) {
            case 0:
                // The field is typed as PagingDataAdapter, but the adapter must be a
                // MultiTypeAdapter or this cast throws.
                MultiTypeAdapter adapter = (MultiTypeAdapter) this.adapter;
                BaseViewHolder holder = (SkuInfoViewHolder) this.viewHolder;
                Function2 eventCallback = (Function2) adapter.extra;
                if (eventCallback != null) {
                    // The position is read when the click happens, so it reflects the row's place
                    // in the list at that moment.
                    eventCallback.invoke(Integer.valueOf(holder.getAdapterPosition()), this.item);
                    break;
                }
                break;
            default:
                MultiTypeAdapter adapter2 = (MultiTypeAdapter) this.adapter;
                BaseViewHolder holder2 = (WarehouseSkuHolder) this.viewHolder;
                Function2 eventCallback2 = (Function2) adapter2.extra;
                if (eventCallback2 != null) {
                    eventCallback2.invoke(Integer.valueOf(holder2.getAdapterPosition()), this.item);
                    break;
                }
                break;
        }
        // Returns true in every case, so the long click is consumed even when no callback is set.
        return true;
    }
}
