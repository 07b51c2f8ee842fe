package app.galvivex;

/**
 * Mutable reference to GalviVexViewState.bin; h casts to String, so a value of another type throws.
 */
public final class BinProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final BinProperty binRef = new BinProperty(GalviVexViewState.class, "bin", "getBin()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((GalviVexViewState) obj).bin;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((GalviVexViewState) obj).bin = (String) obj2;
    }

    public BinProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
