/*
 * Exposes PackingMaterialState's packingMaterialCount as a Kotlin property reference; get boxes
 * the double into a Double, matching the descriptor's trailing D, and any other argument type
 * throws ClassCastException.
 */
package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PackingMaterialCountProperty extends PropertyReference1Impl {
    public static final PackingMaterialCountProperty instance = new PackingMaterialCountProperty(PackingMaterialState.class, "packingMaterialCount", "getPackingMaterialCount()D");

    @Override
    public Object get(Object obj) {
        return Double.valueOf(((PackingMaterialState) obj).packingMaterialCount);
    }

    public PackingMaterialCountProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
