/*
 * Tells DiffUtil how after-sale rows relate. The same row means l_id and so_id are both equal,
 * with null-safe comparison. Unchanged content means the items are equal. Both methods cast, so
 * every list item must be an AfterSale.
 */
package app.aftersale;

import com.beldetra.pda.data.dto.AfterSaleItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * 售后订单列表项的比较回调
 */
public final class AfterSaleDiffCallback extends DiffUtil.ItemCallback<Object> {

    @Override
    public boolean areContentsTheSame(Object o, Object o1) {
        AfterSaleItem.AfterSale oldItem = (AfterSaleItem.AfterSale) o;
        AfterSaleItem.AfterSale newItem = (AfterSaleItem.AfterSale) o1;
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areItemsTheSame(Object o, Object o1) {
        AfterSaleItem.AfterSale oldItem = (AfterSaleItem.AfterSale) o;
        AfterSaleItem.AfterSale newItem = (AfterSaleItem.AfterSale) o1;
        // If only so_id changes, the two items count as different rows, not as an update.
        return Intrinsics.areEqual(oldItem.getL_id(), newItem.getL_id())
                && Intrinsics.areEqual(oldItem.getSo_id(), newItem.getSo_id());
    }
}
