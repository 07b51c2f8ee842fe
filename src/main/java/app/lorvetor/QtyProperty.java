package app.lorvetor;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Accessor for LorveTorViewState.qty; only get is overridden, and other receivers throw
 * ClassCastException.
 */
public final class QtyProperty extends PropertyReference1Impl {
    public static final QtyProperty INSTANCE = new QtyProperty(LorveTorViewState.class, "qty", "getQty()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).qty;
    }

    public QtyProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
