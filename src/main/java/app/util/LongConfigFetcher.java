/*
 * Retrieves a long for one key from a DataStore Preferences snapshot and stores it in a
 * caller-owned LongRef. create binds the snapshot, and invokeSuspend performs the lookup, using
 * $fallback for a missing entry. invoke always answers TRUE, so the value must be taken from
 * $result.
 */
package app.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.LongRef;
import kotlin.ResultKt;

public final class LongConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Written once per invokeSuspend run; the caller reads element afterwards.
     */
    public final LongRef $result;
    public final long $fallback;
    public final String $key;
    /**
     * Preferences snapshot supplied through create.
     */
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
        ((LongConfigFetcher) create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Long valueOf;
        androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) this.L$0;
        // Rethrows when the lambda is resumed with a failure result, before any lookup happens.
        ResultKt.throwOnFailure(obj);
        Long l = (Long) preferences.get(new androidx.datastore.preferences.core.Preferences.Key(this.$key));
        // Example: with no stored entry and $fallback 0L, element is set to 0; a stored -1 is kept
        // as -1.
        if (l == null) {
            valueOf = Long.valueOf(this.$fallback);
        } else {
            valueOf = Long.valueOf(l.longValue());
        }
        this.$result.element = valueOf.longValue();
        return Boolean.TRUE;
    }
}
