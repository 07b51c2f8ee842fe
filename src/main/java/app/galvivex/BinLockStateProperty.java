/*
 * Read-only Kotlin property reference to GalviVexViewState.binLockState; get casts its receiver to
 * GalviVexViewState and returns the primitive boolean field boxed as a Boolean.
 */
package app.galvivex;

public final class BinLockStateProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final BinLockStateProperty binLockStateRef = new BinLockStateProperty(GalviVexViewState.class, "binLockState", "getBinLockState()Z");

    @Override
    public final Object get(Object obj) {
        return Boolean.valueOf(((GalviVexViewState) obj).binLockState);
    }

    public BinLockStateProperty(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
