/*
 * Kotlin property reference to WaveViewState.skuInfo, shared through skuInfoProperty. get reads
 * the field directly, and the signature string gives the JVM getter descriptor.
 */
package app.wave;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class SkuInfoPropertyRef extends PropertyReference1Impl {
    public static final SkuInfoPropertyRef skuInfoProperty = new SkuInfoPropertyRef(WaveViewState.class, "skuInfo", "getSkuInfo()Lcom/beldetra/pda/data/dto/SkuItem;");

    public SkuInfoPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    public Object get(Object obj) {
        return ((WaveViewState) obj).skuInfo;
    }
}
