/*
 * Exposes PackingMaterialState's packingMaterialList as a Kotlin property reference; get hands
 * back the stored List object itself rather than a copy, so any change made through it reaches the
 * snapshot's list.
 */
package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PackingMaterialListProperty extends PropertyReference1Impl {
    public static final PackingMaterialListProperty instance = new PackingMaterialListProperty(PackingMaterialState.class, "packingMaterialList", "getPackingMaterialList()Ljava/util/List;");

    @Override
    public Object get(Object obj) {
        return ((PackingMaterialState) obj).packingMaterialList;
    }

    public PackingMaterialListProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
