package app.packing;

import ta.n_2;

/**
 * Property reference that reads singlePackingMaterialMode from a PackingMaterialState. INSTANCE is
 * the single shared reference.
 */
public final class SinglePackingMaterialModeProperty extends n_2 {
    public static final SinglePackingMaterialModeProperty INSTANCE = new SinglePackingMaterialModeProperty(PackingMaterialState.class, "singlePackingMaterialMode", "getSinglePackingMaterialMode()Z");

    public SinglePackingMaterialModeProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((PackingMaterialState) obj).singlePackingMaterialMode);
    }
}
