/*
 * Provides a singleton Kotlin property reference to WaveViewState.waveId, whose get casts the
 * receiver to WaveViewState and reads the field directly, so any other receiver type throws
 * ClassCastException.
 */
package app.wave;

/**
 * WaveViewState.waveId 的属性引用
 */
public final class WaveIdPropertyRef2 extends kotlin.jvm.internal.PropertyReference1Impl {
    public static final WaveIdPropertyRef2 INSTANCE = new WaveIdPropertyRef2(WaveViewState.class, "waveId", "getWaveId()Ljava/lang/Long;");

    public WaveIdPropertyRef2(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((WaveViewState) receiver).waveId;
    }

}
