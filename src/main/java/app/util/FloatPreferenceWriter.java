package app.util;

/**
 * Two-argument block that stores value as a float under key in the preferences passed in.
 */
public final class FloatPreferenceWriter extends ja.h_2 implements sa.c_2 {
    public Object scope;
    public final String key;
    public final float value;

    public FloatPreferenceWriter(String key, float value, ha.d_2 continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        // A new instance per call keeps key and value and binds the preferences for this run.
        FloatPreferenceWriter floatPreferenceWriter = new FloatPreferenceWriter(this.key, this.value, continuation);
        floatPreferenceWriter.scope = obj;
        return floatPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FloatPreferenceWriter floatPreferenceWriter = (FloatPreferenceWriter) create((c1.b_2) obj, (ha.d_2) obj2);
        da.o_2 unit = da.o_2.a;
        // The body never suspends, so invoke runs it directly and returns Unit.
        floatPreferenceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        c1.b_2 preferences = (c1.b_2) this.scope;
        w2.g_2.M(obj);
        c1.g_2 preferenceKey = new c1.g_2(this.key);
        // The value is boxed here because the preferences API takes objects.
        preferences.d(preferenceKey, new Float(this.value));
        return da.o_2.a;
    }
}
