/*
 * Tells DiffUtil how to compare warehouses when WarehouseAdapter receives a new list: identity by
 * warehouse id, and contents by full equality.
 */
package app.warehouse;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.beldetra.pda.data.dto.WarehouseList;

public final class WarehouseDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        WarehouseList.Warehouse oldItem1 = (WarehouseList.Warehouse) oldItem;
        WarehouseList.Warehouse newItem1 = (WarehouseList.Warehouse) newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        return oldItem1.equals(newItem1);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        WarehouseList.Warehouse oldItem1 = (WarehouseList.Warehouse) oldItem;
        WarehouseList.Warehouse newItem1 = (WarehouseList.Warehouse) newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        // For example, a warehouse whose wh_id is unchanged but whose area list changed counts as
        // the same item with new contents, so its row is rebound in place; two null ids also
        // match.
        return Intrinsics.areEqual(oldItem1.getWh_id(), newItem1.getWh_id());
    }
}
