package app.util;

import da.Unit;
import ha.Continuation;
import ja.SuspendLambda;
import sa.Function2;
import ta.FloatRef;
import w2.ResultKt;

public final class FloatConfigFetcher extends SuspendLambda implements Function2 {
    /**
     * Reads a Float preference for key into the shared result ref, using the fallback when the key
     * is absent. L$0 holds the preferences given to create.
     */
    public final FloatRef $result;
    public final float $fallback;
    public final String $key;
    public Object L$0;

    public FloatConfigFetcher(FloatRef floatRef, String str, float f, Continuation continuation) {
        super(2, continuation);
        this.$result = floatRef;
        this.$key = str;
        this.$fallback = f;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        FloatConfigFetcher floatConfigFetcher = new FloatConfigFetcher(this.$result, this.$key, this.$fallback, continuation);
        floatConfigFetcher.L$0 = obj;
        return floatConfigFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((FloatConfigFetcher) create((c1.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Always TRUE; the value is delivered through the ref.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Float valueOf;
        c1.b_2 preferences = (c1.b_2) this.L$0;
        ResultKt.throwOnFailure(obj);
        Float f = (Float) preferences.c(new c1.g_2(this.$key));
        // An absent key yields the fallback; a stored value is used as is.
        if (f == null) {
            valueOf = Float.valueOf(this.$fallback);
        } else {
            valueOf = Float.valueOf(f.floatValue());
        }
        this.$result.element = valueOf.floatValue();
        return Boolean.TRUE;
    }
}
