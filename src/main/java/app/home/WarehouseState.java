/*
 * Pairs the selected warehouse, which may be null, with the list to choose from, compared by value
 * so MutableStateFlow treats equal states as no change.
 */
package app.home;

import com.beldetra.pda.data.dto.WarehouseList;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class WarehouseState {
    public final WarehouseList.Warehouse selectedWarehouse;
    public final List<WarehouseList.Warehouse> warehouses;

    /**
     * The start state has no selection and an empty list.
     */
    public WarehouseState() {
        this(null, EmptyList.INSTANCE);
    }

    public WarehouseState(WarehouseList.Warehouse warehouse, List<WarehouseList.Warehouse> list) {
        this.selectedWarehouse = warehouse;
        this.warehouses = list;
    }

    /**
     * Bit 1 of i keeps the current selection and bit 2 keeps the current list; arguments for
     * cleared bits are used as given. For example, copy(s, w, null, 2) gives selection w with s's
     * list. A null list left after masking throws, and getClass makes a null source state throw.
     */
    public static WarehouseState copy(WarehouseState warehouseState, WarehouseList.Warehouse warehouse, List<WarehouseList.Warehouse> list, int i) {
        if ((i & 1) != 0) {
            warehouse = warehouseState.selectedWarehouse;
        }
        if ((i & 2) != 0) {
            list = warehouseState.warehouses;
        }
        warehouseState.getClass();
        Intrinsics.checkNotNullParameter(list, "warehouses");
        return new WarehouseState(warehouse, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WarehouseState)) {
            return false;
        }
        WarehouseState warehouseState = (WarehouseState) obj;
        if (!Intrinsics.areEqual(this.selectedWarehouse, warehouseState.selectedWarehouse)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.warehouses, warehouseState.warehouses)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        WarehouseList.Warehouse warehouse = this.selectedWarehouse;
        // A null selection counts as 0. For example, a selection hash of h and a list hash of L
        // give 31*h + L.
        return this.warehouses.hashCode() + ((warehouse == null ? 0 : warehouse.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "WareHouseState(selected=" + this.selectedWarehouse + ", warehouses=" + this.warehouses + ")";
    }
}
