/*
 * Kotlin property reference for PackingMaterialState.appendPackingMaterial, shared through the
 * single INSTANCE. Its get casts the argument to that state and returns the flag boxed as a
 * Boolean.
 */
package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AppendPackingMaterialProperty extends PropertyReference1Impl {
    public static final AppendPackingMaterialProperty INSTANCE = new AppendPackingMaterialProperty(PackingMaterialState.class, "isAppendPackingMaterial", "isAppendPackingMaterial()Z");

    public AppendPackingMaterialProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((PackingMaterialState) obj).appendPackingMaterial);
    }
}
