package app.packing;

import ta.n_2;

/**
 * Reads packingMaterialCount boxed as a Double; the descriptor suffix D marks a double return,
 * matching the field.
 */
public final class PackingMaterialCountProperty extends n_2 {
    public static final PackingMaterialCountProperty instance = new PackingMaterialCountProperty(PackingMaterialState.class, "packingMaterialCount", "getPackingMaterialCount()D");

    @Override
    public Object get(Object obj) {
        return Double.valueOf(((PackingMaterialState) obj).packingMaterialCount);
    }

    public PackingMaterialCountProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2);
    }
}
