/*
 * Exposes PackingMaterialState's singlePackingMaterialMode flag as a property reference; get boxes
 * the boolean, and the constructor forwards the class, property name and getter descriptor to n_2.
 */
package app.packing;

import ta.n_2;

public final class SinglePackingMaterialModeProperty2 extends n_2 {
    public static final SinglePackingMaterialModeProperty2 instance = new SinglePackingMaterialModeProperty2(PackingMaterialState.class, "singlePackingMaterialMode", "getSinglePackingMaterialMode()Z");
    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((PackingMaterialState) obj).singlePackingMaterialMode);
    }

    public SinglePackingMaterialModeProperty2(Class clazz, String str, String str2) {
        super(clazz, str, str2);
    }
}
