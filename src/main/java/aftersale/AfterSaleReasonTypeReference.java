/*
 * Exposes ScanViewState.afterSaleReasonType as a mutable Kotlin property reference: get returns
 * the int field boxed, and set writes a number back into it.
 */
package aftersale;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class AfterSaleReasonTypeReference extends MutablePropertyReference1Impl {
    public static final AfterSaleReasonTypeReference INSTANCE = new AfterSaleReasonTypeReference(ScanViewState.class, "afterSaleReasonType", "getAfterSaleReasonType()I");

    @Override
    public final Object get(Object obj) {
        return ((ScanViewState) obj).afterSaleReasonType;
    }

    /**
     * Any Number is accepted and narrowed by intValue, so a Long 5 stores 5 and a Double 2.9
     * stores 2.
     */
    @Override
    public final void set(Object obj, Object value) {
        ((ScanViewState) obj).afterSaleReasonType = ((Number) value).intValue();
    }

    public AfterSaleReasonTypeReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
