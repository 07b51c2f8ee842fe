package app.util;

import da.Unit;
import ha.Continuation;
import ja.SuspendLambda;
import sa.Function2;
import ta.LongRef;
import w2.ResultKt;

public final class LongConfigFetcher extends SuspendLambda implements Function2 {
    /**
     * Reads a Long preference for key into the shared result ref, using the fallback when the key
     * is absent. L$0 holds the preferences given to create.
     */
    public final LongRef $result;
    public final long $fallback;
    public final String $key;
    public Object L$0;

    public LongConfigFetcher(LongRef longRef, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.$result = longRef;
        this.$key = str;
        this.$fallback = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LongConfigFetcher longConfigFetcher = new LongConfigFetcher(this.$result, this.$key, this.$fallback, continuation);
        longConfigFetcher.L$0 = obj;
        return longConfigFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((LongConfigFetcher) create((c1.b_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Always TRUE; the value is delivered through the ref.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long valueOf;
        c1.b_2 preferences = (c1.b_2) this.L$0;
        ResultKt.throwOnFailure(obj);
        Long l = (Long) preferences.c(new c1.g_2(this.$key));
        // An absent key yields the fallback; a stored value is used as is.
        if (l == null) {
            valueOf = Long.valueOf(this.$fallback);
        } else {
            valueOf = Long.valueOf(l.longValue());
        }
        this.$result.element = valueOf.longValue();
        return Boolean.TRUE;
    }
}
