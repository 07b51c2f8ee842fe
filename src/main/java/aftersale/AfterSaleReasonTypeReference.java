package aftersale;

import ta.l_2;

public final class AfterSaleReasonTypeReference extends l_2 {
    /**
     * The signature ends in I, so the field is a primitive int.
     */
    public static final AfterSaleReasonTypeReference INSTANCE = new AfterSaleReasonTypeReference(ScanViewState.class, "afterSaleReasonType", "getAfterSaleReasonType()I");

    @Override
    public final Object get(Object obj) {
        return ((ScanViewState) obj).afterSaleReasonType;
    }

    /**
     * Any Number is truncated to int; a null value throws on unboxing.
     */
    @Override
    public final void h(Object obj, Object value) {
        ((ScanViewState) obj).afterSaleReasonType = ((Number) value).intValue();
    }

    public AfterSaleReasonTypeReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
