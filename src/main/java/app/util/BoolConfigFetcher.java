/*
 * Reads one boolean from a DataStore Preferences snapshot and hands it back through a shared
 * BooleanRef instead of a return value. create binds the snapshot to a fresh copy of the lambda.
 * invokeSuspend looks up $key, uses $fallback when the key is absent, and writes the outcome into
 * $result.
 */
package app.util;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.ResultKt;

public final class BoolConfigFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shared with the caller, which reads element after the lambda has run; only invokeSuspend
     * writes it.
     */
    public final BooleanRef $result;
    public final boolean $fallback;
    public final String $key;
    /**
     * Holds the Preferences snapshot bound by create; invokeSuspend casts it back.
     */
    public Object L$0;

    public BoolConfigFetcher(BooleanRef booleanRef, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$result = booleanRef;
        this.$key = str;
        this.$fallback = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        BoolConfigFetcher boolConfigFetcher = new BoolConfigFetcher(this.$result, this.$key, this.$fallback, continuation);
        boolConfigFetcher.L$0 = obj;
        return boolConfigFetcher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((BoolConfigFetcher) create((androidx.datastore.preferences.core.Preferences) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Boolean valueOf;
        androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) this.L$0;
        // Rethrows if the lambda is resumed with a failure result, before any lookup happens.
        ResultKt.throwOnFailure(obj);
        Boolean bool = (Boolean) preferences.get(new androidx.datastore.preferences.core.Preferences.Key(this.$key));
        // A missing key gives null, so the fallback applies: with $fallback true and no stored
        // entry, element becomes true.
        if (bool == null) {
            valueOf = this.$fallback;
        } else {
            valueOf = Boolean.valueOf(bool.booleanValue());
        }
        this.$result.element = valueOf.booleanValue();
        return Boolean.TRUE;
    }
}
