package app.wave;

import ta.n_2;

public final class SkuInfoPropertyRef extends n_2 {
    /**
     * Single shared reference to WaveViewState.skuInfo; get reads the field directly from the
     * receiver.
     */
    public static final SkuInfoPropertyRef skuInfoProperty = new SkuInfoPropertyRef(WaveViewState.class, "skuInfo", "getSkuInfo()Lcom/beldetra/pda/data/dto/SkuItem;");

    public SkuInfoPropertyRef(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    public Object get(Object obj) {
        return ((WaveViewState) obj).skuInfo;
    }
}
