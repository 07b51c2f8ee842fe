package app.warehouse;

import com.beldetra.pda.data.dto.WarehouseList;

public final class TempPackDiffCallback extends d2.c_2 {

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        WarehouseList.Warehouse.TempPack oldItem1 = (WarehouseList.Warehouse.TempPack) oldItem;
        WarehouseList.Warehouse.TempPack newItem1 = (WarehouseList.Warehouse.TempPack) newItem;
        ta.Intrinsics.g(oldItem1, "oldItem");
        ta.Intrinsics.g(newItem1, "newItem");
        // Contents match only when the whole item is equal, so any changed field makes the row
        // rebind.
        return oldItem1.equals(newItem1);
    }

    @Override
    public final boolean d(Object oldItem, Object newItem) {
        WarehouseList.Warehouse.TempPack oldItem1 = (WarehouseList.Warehouse.TempPack) oldItem;
        WarehouseList.Warehouse.TempPack newItem1 = (WarehouseList.Warehouse.TempPack) newItem;
        ta.Intrinsics.g(oldItem1, "oldItem");
        ta.Intrinsics.g(newItem1, "newItem");
        // Rows count as the same item when their sub-warehouse ids are equal; two null ids also
        // compare equal.
        return ta.Intrinsics.c(oldItem1.getSub_wh_id(), newItem1.getSub_wh_id());
    }
}
