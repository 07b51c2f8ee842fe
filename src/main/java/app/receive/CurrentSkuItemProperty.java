/*
 * Read-only Kotlin property reference to the currentSkuItem field of ReceiveViewState, shared
 * through INSTANCE.
 */
package app.receive;

public final class CurrentSkuItemProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final CurrentSkuItemProperty INSTANCE = new CurrentSkuItemProperty(ReceiveViewState.class, "currentSkuItem", "getCurrentSkuItem()Lcom/beldetra/pda/data/dto/SkuItem;");

    public CurrentSkuItemProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        // The receiver is cast without a check, so anything but a ReceiveViewState throws
        // ClassCastException.
        return ((ReceiveViewState) obj).currentSkuItem;
    }
}
