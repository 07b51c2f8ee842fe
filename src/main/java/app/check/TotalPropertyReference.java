/*
 * Mutable property handle for CheckViewState.total, shared as the single static totalProperty
 * instance used to read and write it.
 */
package app.check;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class TotalPropertyReference extends MutablePropertyReference1Impl {
    public static final TotalPropertyReference totalProperty;

    public TotalPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((CheckViewState) receiver).total;
    }

    @Override
    public final void set(Object receiver, Object value) {
        ((CheckViewState) receiver).total = (Double) value;
    }

    static {
        totalProperty = new TotalPropertyReference(CheckViewState.class, "total", "getTotal()Ljava/lang/Double;");
    }
}
