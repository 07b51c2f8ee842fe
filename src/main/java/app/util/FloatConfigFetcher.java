/*
 * Fetches one float from a DataStore Preferences snapshot and passes it to the caller through a
 * shared FloatRef. create stores the snapshot in a new lambda instance. invokeSuspend looks up
 * $key, falls back to $fallback when no entry exists, and writes the result into $result.element.
 */
package app.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.FloatRef;
import kotlin.ResultKt;

public final class FloatConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Out-parameter shared with the caller; it is meaningful only after invokeSuspend has run.
     */
    public final FloatRef $result;
    public final float $fallback;
    public final String $key;
    /**
     * Snapshot captured by create; invoke casts its first argument to Preferences before binding
     * it.
     */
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
        ((FloatConfigFetcher) create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // Returns TRUE whatever was read, discarding invokeSuspend's own result.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Float valueOf;
        androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) this.L$0;
        ResultKt.throwOnFailure(obj);
        Float f = (Float) preferences.get(new androidx.datastore.preferences.core.Preferences.Key(this.$key));
        // Example: with $fallback 1.5f and no stored value, element becomes 1.5f. A stored 0.0f is
        // kept, because only null triggers the fallback.
        if (f == null) {
            valueOf = Float.valueOf(this.$fallback);
        } else {
            valueOf = Float.valueOf(f.floatValue());
        }
        this.$result.element = valueOf.floatValue();
        return Boolean.TRUE;
    }
}
