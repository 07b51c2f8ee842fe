/*
 * Kotlin property reference for WarehouseState's selected property; get reads the
 * selectedWarehouse field directly and throws ClassCastException for a receiver that is not a
 * WarehouseState.
 */
package app.home;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SelectedWarehouseProperty extends PropertyReference1Impl {
    public static final SelectedWarehouseProperty selectedProperty = new SelectedWarehouseProperty(WarehouseState.class, "selected", "getSelected()Lcom/beldetra/pda/data/dto/WarehouseList$Warehouse;");

    @Override
    public final Object get(Object receiver) {
        return ((WarehouseState) receiver).selectedWarehouse;
    }

    public SelectedWarehouseProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
