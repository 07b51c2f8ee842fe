/*
 * Exposes the afterSaleItemList field of ScanViewState as a read-only Kotlin property reference,
 * shared through INSTANCE, whose get reads that field straight from the given state.
 */
package aftersale;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AfterSaleItemListReference extends PropertyReference1Impl {
    public static final AfterSaleItemListReference INSTANCE = new AfterSaleItemListReference(ScanViewState.class, "afterSaleItemList", "getAfterSaleItemList()Ljava/util/List;");

    @Override
    public final Object get(Object obj) {
        // An argument that is not a ScanViewState fails this cast with ClassCastException.
        return ((ScanViewState) obj).afterSaleItemList;
    }

    public AfterSaleItemListReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
