/*
 * An edit block for DataStore.edit that stores a long under a key. invoke receives the
 * MutablePreferences, builds a fresh copy holding it as scope, and runs it to the end at once. The
 * block never suspends, so Unit is returned straight away.
 */
package app.util;

public final class LongPreferenceWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    public final String key;
    public final long value;

    public LongPreferenceWriter(String key, long value, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.key = key;
        this.value = value;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each call gets a fresh instance carrying key and value, with the Preferences argument
        // kept in scope.
        LongPreferenceWriter longPreferenceWriter = new LongPreferenceWriter(this.key, this.value, continuation);
        longPreferenceWriter.scope = obj;
        return longPreferenceWriter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LongPreferenceWriter longPreferenceWriter = (LongPreferenceWriter) create((androidx.datastore.preferences.core.Preferences) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invokeSuspend's result is ignored; Unit tells edit that the block has already finished.
        longPreferenceWriter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) this.scope;
        // Rethrows a failure result before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.datastore.preferences.core.Preferences.Key preferenceKey = new androidx.datastore.preferences.core.Preferences.Key(this.key);
        // Boxed as a Long, so a read through a long key of the same name gets a Long back.
        preferences.set(preferenceKey, new Long(this.value));
        return kotlin.Unit.INSTANCE;
    }
}
