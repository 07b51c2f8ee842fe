package app.galvivex;

/**
 * Mutable reference to GalviVexViewState.galvivexType; the field is a boxed Integer, so h accepts
 * null and throws on non-Integer values.
 */
public final class GalvivexTypeProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    public static final GalvivexTypeProperty galvivexTypeRef = new GalvivexTypeProperty(GalviVexViewState.class, "galvivexType", "getGalvivexType()Ljava/lang/Integer;");

    @Override
    public final Object get(Object obj) {
        return ((GalviVexViewState) obj).galvivexType;
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((GalviVexViewState) obj).galvivexType = (Integer) obj2;
    }

    public GalvivexTypeProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
