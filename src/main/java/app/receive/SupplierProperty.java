package app.receive;

public final class SupplierProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    /**
     * Read-only property for supplier, which may be null; the constructor never checks it.
     */
    public static final SupplierProperty INSTANCE = new SupplierProperty(ReceiveViewState.class, "supplier", "getSupplier()Lcom/beldetra/pda/data/dto/Supplier;");

    public SupplierProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReceiveViewState) obj).supplier;
    }
}
