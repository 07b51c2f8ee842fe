/*
 * Kotlin property reference to WaveViewState.waveId: get casts its argument to WaveViewState and
 * returns the nullable Long field; INSTANCE is the shared instance.
 */
package app.wave;

public final class WaveIdPropertyRef extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final WaveIdPropertyRef INSTANCE = new WaveIdPropertyRef(WaveViewState.class, "waveId", "getWaveId()Ljava/lang/Long;");

    @Override
    public final Object get(Object obj) {
        return ((WaveViewState) obj).waveId;
    }

    public WaveIdPropertyRef(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }
}
