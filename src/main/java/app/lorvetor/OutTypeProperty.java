package app.lorvetor;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reads and writes LorveTorViewState.outType; set casts to Integer, so null is accepted and other
 * types throw ClassCastException.
 */
public final class OutTypeProperty extends MutablePropertyReference1Impl {
    public static final OutTypeProperty INSTANCE = new OutTypeProperty(LorveTorViewState.class, "outType", "getOutType()Ljava/lang/Integer;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).outType;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((LorveTorViewState) obj).outType = (Integer) obj2;
    }

    public OutTypeProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
