package app.wave;

/**
 * One shared instance that reads WaveViewState.waveId. The value may be null.
 */
public final class WaveIdPropertyRef extends ta.n_2 {
    public static final WaveIdPropertyRef INSTANCE = new WaveIdPropertyRef(WaveViewState.class, "waveId", "getWaveId()Ljava/lang/Long;");

    @Override
    public final Object get(Object obj) {
        return ((WaveViewState) obj).waveId;
    }

    public WaveIdPropertyRef(Class cls, String name, String signature) {
        super(cls, name, signature);
    }
}
