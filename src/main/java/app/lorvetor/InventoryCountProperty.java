/*
 * Exposes LorveTorViewState.inventoryCount as a read-only property reference. It is built once as
 * INSTANCE from the owner class, the property name and the JVM signature of its Double getter.
 */
package app.lorvetor;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Accessor for LorveTorViewState.inventoryCount; only get is overridden, and other receivers
 * throw ClassCastException.
 */
public final class InventoryCountProperty extends PropertyReference1Impl {
    public static final InventoryCountProperty INSTANCE = new InventoryCountProperty(LorveTorViewState.class, "inventoryCount", "getInventoryCount()Ljava/lang/Double;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).inventoryCount;
    }

    public InventoryCountProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
