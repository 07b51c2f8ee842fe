package app.packing;

import ta.n_2;

/**
 * Property reference that reads appendPackingMaterial from a PackingMaterialState. INSTANCE is the
 * single shared reference.
 */
public final class AppendPackingMaterialProperty extends n_2 {
    public static final AppendPackingMaterialProperty INSTANCE = new AppendPackingMaterialProperty(PackingMaterialState.class, "isAppendPackingMaterial", "isAppendPackingMaterial()Z");

    public AppendPackingMaterialProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((PackingMaterialState) obj).appendPackingMaterial);
    }
}
