package app.receive;

public final class SupplierProperty extends ta.n_2 {

    /**
     * Read-only property for supplier, which may be null; the constructor never checks it.
     */
    public static final SupplierProperty INSTANCE = new SupplierProperty(ReceiveViewState.class, "supplier", "getSupplier()Lcom/beldetra/pda/data/dto/Supplier;");

    public SupplierProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReceiveViewState) obj).supplier;
    }
}
