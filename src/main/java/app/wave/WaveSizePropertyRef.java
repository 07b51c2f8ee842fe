/*
 * Kotlin property reference to AutoAllocationState.size: get casts its argument to
 * AutoAllocationState and boxes the int size as Integer; INSTANCE is the shared instance.
 */
package app.wave;

public final class WaveSizePropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final WaveSizePropertyRef INSTANCE = new WaveSizePropertyRef(AutoAllocationState.class, "size", "getSize()I");

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((AutoAllocationState) obj).size);
    }

    public WaveSizePropertyRef(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
