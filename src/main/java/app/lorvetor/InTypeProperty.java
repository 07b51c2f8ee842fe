package app.lorvetor;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/**
 * Reads and writes LorveTorViewState.inType; set casts to Integer, so null is accepted and other
 * types throw ClassCastException.
 */
public final class InTypeProperty extends MutablePropertyReference1Impl {
    public static final InTypeProperty INSTANCE = new InTypeProperty(LorveTorViewState.class, "inType", "getInType()Ljava/lang/Integer;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).inType;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((LorveTorViewState) obj).inType = (Integer) obj2;
    }

    public InTypeProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
