package app.packing;

import ta.n_2;

public final class ExpressCountProperty extends n_2 {
    public static final ExpressCountProperty instance = new ExpressCountProperty(PackingMaterialState.class, "expressCount", "getExpressCount()I");
    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((PackingMaterialState) obj).expressCount);
    }

    public ExpressCountProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2);
    }
}
