package app.lorvetor;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Accessor for LorveTorViewState.sku; only get is overridden, and other receivers throw
 * ClassCastException.
 */
public final class SkuProperty extends PropertyReference1Impl {
    public static final SkuProperty INSTANCE = new SkuProperty(LorveTorViewState.class, "sku", "getSku()Lcom/beldetra/pda/data/dto/SkuItem;");

    @Override
    public final Object get(Object obj) {
        return ((LorveTorViewState) obj).sku;
    }

    public SkuProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }
}
