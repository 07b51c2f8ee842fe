package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ExpressCountProperty extends PropertyReference1Impl {
    public static final ExpressCountProperty instance = new ExpressCountProperty(PackingMaterialState.class, "expressCount", "getExpressCount()I");
    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((PackingMaterialState) obj).expressCount);
    }

    public ExpressCountProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
