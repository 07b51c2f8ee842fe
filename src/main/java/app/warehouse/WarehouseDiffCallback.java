package app.warehouse;

import com.beldetra.pda.data.dto.WarehouseList;

public final class WarehouseDiffCallback extends d2.c_2 {

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        WarehouseList.Warehouse oldItem1 = (WarehouseList.Warehouse) oldItem;
        WarehouseList.Warehouse newItem1 = (WarehouseList.Warehouse) newItem;
        ta.Intrinsics.g(oldItem1, "oldItem");
        ta.Intrinsics.g(newItem1, "newItem");
        // Contents match only when the whole warehouse is equal, so any field change rebinds the
        // row.
        return oldItem1.equals(newItem1);
    }

    @Override
    public final boolean d(Object oldItem, Object newItem) {
        WarehouseList.Warehouse oldItem1 = (WarehouseList.Warehouse) oldItem;
        WarehouseList.Warehouse newItem1 = (WarehouseList.Warehouse) newItem;
        ta.Intrinsics.g(oldItem1, "oldItem");
        ta.Intrinsics.g(newItem1, "newItem");
        // Rows count as the same warehouse when their ids are equal; two null ids also match.
        return ta.Intrinsics.c(oldItem1.getWh_id(), newItem1.getWh_id());
    }
}
