/*
 * Tells DiffUtil how to compare area entries when AreaAdapter receives a new list: identity by
 * sub-warehouse id, and contents by full equality.
 */
package app.warehouse;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;
import com.beldetra.pda.data.dto.WarehouseList;

public final class TempPackDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        WarehouseList.Warehouse.TempPack oldItem1 = (WarehouseList.Warehouse.TempPack) oldItem;
        WarehouseList.Warehouse.TempPack newItem1 = (WarehouseList.Warehouse.TempPack) newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        return oldItem1.equals(newItem1);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        WarehouseList.Warehouse.TempPack oldItem1 = (WarehouseList.Warehouse.TempPack) oldItem;
        WarehouseList.Warehouse.TempPack newItem1 = (WarehouseList.Warehouse.TempPack) newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        // For example, an old and a new entry with the same sub_wh_id but different names count as
        // one item with changed contents, so the row is rebound in place rather than removed and
        // inserted; two null ids also match.
        return Intrinsics.areEqual(oldItem1.getSub_wh_id(), newItem1.getSub_wh_id());
    }
}
