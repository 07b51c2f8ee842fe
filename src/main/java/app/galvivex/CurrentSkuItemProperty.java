package app.galvivex;

/**
 * Read-only reference to GalviVexViewState.currentSkuItem; get returns the field as stored, which
 * callers treat as nullable.
 */
public final class CurrentSkuItemProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final CurrentSkuItemProperty currentSkuItemRef = new CurrentSkuItemProperty(GalviVexViewState.class, "currentSkuItem", "getCurrentSkuItem()Lcom/beldetra/pda/data/dto/SkuItem;");

    @Override
    public final Object get(Object obj) {
        return ((GalviVexViewState) obj).currentSkuItem;
    }

    public CurrentSkuItemProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
