/*
 * Adapts a two-argument call to a body chosen by kind, with captured holding the object that body
 * works on. In kind 0, WarehouseAdapter passes this function to each nested AreaAdapter as its
 * selection callback. The callback receives an area and its Integer position and stores the area
 * as that WarehouseAdapter's selectedTempPack.
 */
package app.warehouse;

import kotlin.jvm.internal.Intrinsics;
import com.beldetra.pda.data.dto.WarehouseList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Several two-argument functions share this class; kind selects the body.
public final class WarehouseSelectionFunction implements Function2<Object, Object, Object> {

    public final int kind;
    public final Object captured;

    public WarehouseSelectionFunction(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                WarehouseAdapter warehouseAdapter = (WarehouseAdapter) this.captured;
                WarehouseList.Warehouse.TempPack areaItem = (WarehouseList.Warehouse.TempPack) o1;
                ((Integer) o2).intValue();
                Intrinsics.checkNotNullParameter(areaItem, "areaItem");
                // The last area reported by any nested adapter wins, since every nested adapter of
                // one WarehouseAdapter writes this same field.
                warehouseAdapter.selectedTempPack = areaItem;
                return Unit.INSTANCE;
            }
            default:
                // Kinds 1, 2 and the old default were R8-merged library code: see
                // WarehouseSelectionFunctionMergedLibrary.
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
