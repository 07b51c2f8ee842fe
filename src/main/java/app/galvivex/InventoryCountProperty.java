/*
 * Read-only Kotlin property reference to GalviVexViewState.inventoryCount, a boxed Double returned
 * as stored, null included; get casts its receiver, so a non-GalviVexViewState argument throws.
 */
package app.galvivex;

public final class InventoryCountProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final InventoryCountProperty inventoryCountRef = new InventoryCountProperty(GalviVexViewState.class, "inventoryCount", "getInventoryCount()Ljava/lang/Double;");

    @Override
    public final Object get(Object obj) {
        return ((GalviVexViewState) obj).inventoryCount;
    }

    public InventoryCountProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
