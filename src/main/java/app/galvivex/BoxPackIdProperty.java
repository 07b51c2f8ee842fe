/*
 * Kotlin property reference to GalviVexViewState.boxPackId; get casts its argument to
 * GalviVexViewState and returns the String field as stored, so any other receiver type throws
 * ClassCastException.
 */
package app.galvivex;

/**
 * Read-only reference to GalviVexViewState.boxPackId; this class defines no setter.
 */
public final class BoxPackIdProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final BoxPackIdProperty boxPackIdRef = new BoxPackIdProperty(GalviVexViewState.class, "boxPackId", "getBoxPackId()Ljava/lang/String;");

    @Override
    public final Object get(Object obj) {
        return ((GalviVexViewState) obj).boxPackId;
    }

    public BoxPackIdProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
