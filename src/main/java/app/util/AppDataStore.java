/*
 * Wraps one Preferences DataStore behind static blocking getters and setters, suspend writers and
 * observable flows, all keyed by string names. Blocking calls run a coroutine with runBlocking on
 * the caller's thread. Reads copy the first emitted snapshot into a Ref and return it, and writes
 * wait until DataStore.edit ends. Every read and write goes through the static dataStore field, so
 * that field must be set before the first call. The suspend and observe methods throw
 * UninitializedPropertyAccessException while it is still null.
 */
package app.util;

public final class AppDataStore {
    /**
     * getDataStore leaves this field untouched, so it must be assigned before any read or write
     * here.
     */
    public static androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore;
    /**
     * Holds the property reference that the delegate's getValue needs; getDataStore passes its
     * single entry, index 0.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;
    public static final AppDataStore INSTANCE;
    public static final kotlin.properties.ReadOnlyProperty dataStoreDelegate;

    static {
        kotlin.jvm.internal.PropertyReference1Impl property = new kotlin.jvm.internal.PropertyReference1Impl(AppDataStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegatedProperties = new kotlin.reflect.KProperty[]{kotlin.jvm.internal.Reflection.property1(property)};
        INSTANCE = new AppDataStore();
        // The store file is named "DataStore" and has no corruption handler; the lambda returns an
        // empty migration list. Its scope runs on the IO dispatcher with a SupervisorJob, so one
        // failed child does not cancel the scope for later work.
        dataStoreDelegate = androidx.datastore.preferences.PreferenceDataStoreDelegateKt.preferencesDataStore("DataStore", null,
                context -> kotlin.collections.CollectionsKt.emptyList(),
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO().plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(null))));
    }

    /** The app's preferences store, made once per process by the delegate. */
    public static androidx.datastore.core.DataStore getDataStore(android.content.Context context) {
        return (androidx.datastore.core.DataStore) dataStoreDelegate.getValue(context, delegatedProperties[0]);
    }

    /** The edit block that stores value under key. */
    private static kotlin.jvm.functions.Function2 setter(androidx.datastore.preferences.core.Preferences.Key key, Object value) {
        // DataStore.edit calls this block with a MutablePreferences; the block sets the value
        // without suspending, so the continuation is not used.
        return (prefs, continuation) -> {
            ((androidx.datastore.preferences.core.MutablePreferences) prefs).set(key, value);
            return kotlin.Unit.INSTANCE;
        };
    }

    /** Runs a read or write of this store to its end on the calling thread. */
    private static void runBlocking(kotlin.jvm.functions.Function2 block) {
        try {
            // Blocks until the block ends; an interrupt ends the wait early and leaves any Ref
            // result unset.
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Restores the interrupt flag, so callers further up the stack can still see the
            // interrupt.
            Thread.currentThread().interrupt();
        }
    }

    public static final String getString(String key, String defaultValue) {
        kotlin.jvm.internal.Ref.ObjectRef ref = new kotlin.jvm.internal.Ref.ObjectRef();
        // Stays "" if the wait is interrupted before a snapshot arrives, so an interrupted read
        // returns "" and not defaultValue.
        ref.element = "";
        // first with a predicate stops at the first snapshot for which the lambda returns true.
        // The lambda always returns true, so exactly one snapshot is read.
        runBlocking((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(dataStore.getData(), (kotlin.jvm.functions.Function2) (prefs, c) -> {
            String stored = ((androidx.datastore.preferences.core.Preferences) prefs).get(androidx.datastore.preferences.core.PreferencesKeys.stringKey(key));
            // A missing key gives the default; for example, getString("language_data", "{}") on a
            // store without that key returns "{}".
            ref.element = stored != null ? stored : defaultValue;
            return Boolean.TRUE;
        }, (kotlin.coroutines.Continuation) continuation));
        return (String) ref.element;
    }

    public static final kotlinx.coroutines.flow.Flow observeCurrentAccount() {
        return observeString("key_current_account", "");
    }

    public static final Object putStringSuspend(String key, String value, kotlin.coroutines.Continuation continuation) {
        androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore2 = dataStore;
        if (dataStore2 != null) {
            // edit applies the setter in one transaction. Its result is passed up as is when it is
            // COROUTINE_SUSPENDED, so the caller resumes later; otherwise the method returns Unit.
            Object result = androidx.datastore.preferences.core.PreferencesKt.edit(dataStore2, setter(androidx.datastore.preferences.core.PreferencesKeys.stringKey(key), value), continuation);
            if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
        throw null;
    }

    public static final void putBoolean(String key, boolean value) {
        // Blocks the caller until the write is stored, as putInt and putStringAsync also do.
        runBlocking((scope, continuation) -> androidx.datastore.preferences.core.PreferencesKt.edit(dataStore, setter(androidx.datastore.preferences.core.PreferencesKeys.booleanKey(key), value), (kotlin.coroutines.Continuation) continuation));
    }

    public static final void putInt(String key, int value) {
        runBlocking((scope, continuation) -> androidx.datastore.preferences.core.PreferencesKt.edit(dataStore, setter(androidx.datastore.preferences.core.PreferencesKeys.intKey(key), value), (kotlin.coroutines.Continuation) continuation));
    }

    public static final void putStringAsync(String key, String value) {
        runBlocking((scope, continuation) -> androidx.datastore.preferences.core.PreferencesKt.edit(dataStore, setter(androidx.datastore.preferences.core.PreferencesKeys.stringKey(key), value), (kotlin.coroutines.Continuation) continuation));
    }

    // Reads the value stored under key, typed by the given default
    public static final Object putValue(Object defaultValue, String key) {
        // The default's runtime class picks the key type. Long and Float use their own fetcher
        // lambdas, while String, Integer and Boolean reuse getString, getInt and getBoolean.
        if (defaultValue instanceof Long) {
            long longValue = ((Number) defaultValue).longValue();
            kotlin.jvm.internal.Ref.LongRef ref = new kotlin.jvm.internal.Ref.LongRef();
            runBlocking((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(dataStore.getData(), new LongConfigFetcher(ref, key, longValue, null), (kotlin.coroutines.Continuation) continuation));
            // Returned boxed as a Long; if the wait is interrupted before the fetcher runs, ref
            // still holds its initial 0.
            return ref.element;
        }
        if (defaultValue instanceof String) {
            return getString(key, (String) defaultValue);
        }
        if (defaultValue instanceof Integer) {
            return getInt(key, ((Number) defaultValue).intValue());
        }
        if (defaultValue instanceof Boolean) {
            return getBoolean(key, (Boolean) defaultValue);
        }
        // Float is the last type tested, so any other class, such as Double, throws
        // IllegalArgumentException.
        if (!(defaultValue instanceof Float)) {
            throw new IllegalArgumentException("This type can be saved into DataStore");
        }
        float floatValue = ((Number) defaultValue).floatValue();
        kotlin.jvm.internal.Ref.FloatRef ref = new kotlin.jvm.internal.Ref.FloatRef();
        runBlocking((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(dataStore.getData(), new FloatConfigFetcher(ref, key, floatValue, null), (kotlin.coroutines.Continuation) continuation));
        return ref.element;
    }

    /**
     * The write-side match of putValue: the value's runtime class picks the key type. Any class
     * other than Long, String, Integer, Boolean or Float throws IllegalArgumentException before
     * the store is touched.
     */
    public static final Object putValueSuspend(String key, Object value, kotlin.coroutines.Continuation continuation) {
        boolean isLong = value instanceof Long;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (isLong) {
            long longValue = ((Number) value).longValue();
            androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore2 = dataStore;
            if (dataStore2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;
            }
            Object result = androidx.datastore.preferences.core.PreferencesKt.edit(dataStore2, new LongPreferenceWriter(key, longValue, null), continuation);
            // Each branch reduces edit's result to one of two values: COROUTINE_SUSPENDED, which
            // is returned so the caller resumes later, or Unit.
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        } else if (value instanceof String) {
            Object result = putStringSuspend(key, (String) value, continuation);
            if (result == suspended) {
                return result;
            }
        } else if (value instanceof Integer) {
            int intValue = ((Number) value).intValue();
            androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore2 = dataStore;
            if (dataStore2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;
            }
            Object result = androidx.datastore.preferences.core.PreferencesKt.edit(dataStore2, setter(androidx.datastore.preferences.core.PreferencesKeys.intKey(key), intValue), continuation);
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        } else if (value instanceof Boolean) {
            boolean booleanValue = (Boolean) value;
            androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore2 = dataStore;
            if (dataStore2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;
            }
            Object result = androidx.datastore.preferences.core.PreferencesKt.edit(dataStore2, setter(androidx.datastore.preferences.core.PreferencesKeys.booleanKey(key), booleanValue), continuation);
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        } else {
            if (!(value instanceof Float)) {
                throw new IllegalArgumentException("This type can be saved into DataStore");
            }
            float floatValue = ((Number) value).floatValue();
            androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore2 = dataStore;
            if (dataStore2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
                throw null;
            }
            Object result = androidx.datastore.preferences.core.PreferencesKt.edit(dataStore2, new FloatPreferenceWriter(key, floatValue, null), continuation);
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    public static final boolean getBoolean(String key, boolean defaultValue) {
        kotlin.jvm.internal.Ref.BooleanRef ref = new kotlin.jvm.internal.Ref.BooleanRef();
        // ref starts false, and that is the value returned if the wait is interrupted before ref
        // is set.
        runBlocking(new HomeRefreshLambda(ref, key, defaultValue));
        return ref.element;
    }

    public static final int getInt(String key, int defaultValue) {
        // IntRef starts at 0, so an interrupted wait returns 0 in place of defaultValue.
        kotlin.jvm.internal.Ref.IntRef ref = new kotlin.jvm.internal.Ref.IntRef();
        runBlocking((scope, continuation) -> kotlinx.coroutines.flow.FlowKt.first(dataStore.getData(), (kotlin.jvm.functions.Function2) (prefs, c) -> {
            Integer stored = ((androidx.datastore.preferences.core.Preferences) prefs).get(androidx.datastore.preferences.core.PreferencesKeys.intKey(key));
            ref.element = stored != null ? stored : defaultValue;
            return Boolean.TRUE;
        }, (kotlin.coroutines.Continuation) continuation));
        return ref.element;
    }

    public static final LevelBoolFlow observeInt(String key, int defaultValue) {
        androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore2 = dataStore;
        if (dataStore2 != null) {
            // Builds a new flow around the store's data flow on each call; nothing is read until
            // it is collected.
            return new LevelBoolFlow(new SessionReadRecoveryLambda(1).recover(dataStore2.getData()), key, defaultValue);
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
        throw null;
    }

    public static final PreferenceFlow observeString(String key, String defaultValue) {
        androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences> dataStore2 = dataStore;
        if (dataStore2 != null) {
            // Like observeInt, but for a string key: PreferenceFlow's mode 0 hands each snapshot,
            // with this key and default, to a CombinedCollector.
            return new PreferenceFlow(new SessionReadRecoveryLambda(3).recover(dataStore2.getData()), key, defaultValue);
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("dataStore");
        throw null;
    }
}
