package app.galvivex;

/**
 * Mutable reference to GalviVexViewState.qty; h stores the value after a cast to Double, so null is
 * accepted.
 */
public final class QtyProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final QtyProperty qtyRef = new QtyProperty(GalviVexViewState.class, "qty", "getQty()Ljava/lang/Double;");

    @Override
    public final Object get(Object obj) {
        return ((GalviVexViewState) obj).qty;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((GalviVexViewState) obj).qty = (Double) obj2;
    }

    public QtyProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
