package app.util;

import aftersale.AfterSaleSubmitCoroutine;

import app.check.PageActionCoroutine;

import app.coroutines.CoroutineTask;
import app.coroutines.FlagWriteCoroutine;

import app.diff.AppTaskLambda;

import app.seed.FragmentCoroutine;

import app.store.IntPreferenceWriter;

import app.wave.BrateNoCoroutine;

import com.google.android.gms.internal.measurement.f5_2;

/**
 * Read and write access to one preferences DataStore. dataStore must be set before any call, or
 * the call fails with an exception.
 */
public final class AppDataStore {
    public static z0.g_2 dataStore;
    public static final ab.v_2[] delegatedProperties;
    public static final AppDataStore INSTANCE;
    public static final b1.b_2 dataStoreDelegate;

    static {
        // Property reference for the delegated dataStore accessor, as Kotlin property delegation
        // expects.
        ta.o_2 property = new ta.o_2(AppDataStore.class, "dataStore",
                "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
        delegatedProperties = new ab.v_2[]{ta.v_2.a.g(property)};
        INSTANCE = new AppDataStore();
        dataStoreDelegate = a.a_2.I("DataStore");
    }

    /**
     * ref is read right after the call, so the task must fill it before the call returns. The
     * default is applied by the task.
     */
    public static final String getString(String key, String defaultValue) {
        ta.u_2 ref = new ta.u_2();
        ref.q = "";
        md.y_2.u(new CoroutineTask(ref, key, defaultValue, null, 10));
        return (String) ref.q;
    }

    public static final pd.f_2 observeCurrentAccount() {
        return observeString("key_current_account", "");
    }

    public static final Object putStringSuspend(String key, String value, ja.c_2 continuation) {
        z0.g_2 dataStore2 = dataStore;
        if (dataStore2 != null) {
            Object result = f5_2.m(dataStore2, new BrateNoCoroutine(key, value, null), continuation);
            // Passes suspension up, otherwise reports Unit.
            if (result == ia.a_2.COROUTINE_SUSPENDED) {
                return result;
            }
            return da.o_2.a;
        }
        // An unset dataStore ends in an exception here.
        ta.i.m("dataStore");
        throw null;
    }

    public static final void putBoolean(String key, boolean value) {
        md.y_2.u(new AppTaskLambda(key, value, null, 3));
    }

    public static final void putInt(String key, int value) {
        md.y_2.u(new AfterSaleSubmitCoroutine(key, value, null, 1));
    }

    public static final void putStringAsync(String key, String value) {
        md.y_2.u(new FragmentCoroutine(27, null, value, key));
    }

    // Reads the value stored under key, typed by the given default
    public static final Object putValue(Object defaultValue, String key) {
        if (defaultValue instanceof Long) {
            long longValue = ((Number) defaultValue).longValue();
            ta.t_2 ref = new ta.t_2();
            md.y_2.u(new LongPreferenceReader(ref, key, longValue, null));
            // As in getString, ref must be filled before this line reads it.
            return ref.q;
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
        if (!(defaultValue instanceof Float)) {
            throw new IllegalArgumentException("This type can be saved into DataStore");
        }
        float floatValue = ((Number) defaultValue).floatValue();
        ta.r_2 ref = new ta.r_2();
        md.y_2.u(new FloatPreferenceReader(ref, key, floatValue, null));
        return ref.q;
    }

    /**
     * Writes value under key, choosing the writer by runtime type. Null or an unsupported type
     * throws. Returns the suspension marker while the write is pending, otherwise Unit.
     */
    public static final Object putValueSuspend(String key, Object value, ja.h_2 continuation) {
        boolean isLong = value instanceof Long;
        ia.a_2 suspended = ia.a_2.COROUTINE_SUSPENDED;
        da.o_2 unit = da.o_2.a;
        if (isLong) {
            long longValue = ((Number) value).longValue();
            z0.g_2 dataStore2 = dataStore;
            if (dataStore2 == null) {
                ta.i.m("dataStore");
                throw null;
            }
            Object result = f5_2.m(dataStore2, new LongPreferenceWriter(key, longValue, null), continuation);
            // Any finished result is folded into Unit; only suspension is returned early.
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
            z0.g_2 dataStore2 = dataStore;
            if (dataStore2 == null) {
                ta.i.m("dataStore");
                throw null;
            }
            Object result = f5_2.m(dataStore2, new IntPreferenceWriter(intValue, null, key), continuation);
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        } else if (value instanceof Boolean) {
            boolean booleanValue = (Boolean) value;
            z0.g_2 dataStore2 = dataStore;
            if (dataStore2 == null) {
                ta.i.m("dataStore");
                throw null;
            }
            Object result = f5_2.m(dataStore2, new FlagWriteCoroutine(key, booleanValue, null, 1), continuation);
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        } else {
            // Float is the last accepted type. Everything else, null included, is rejected here.
            if (!(value instanceof Float)) {
                throw new IllegalArgumentException("This type can be saved into DataStore");
            }
            float floatValue = ((Number) value).floatValue();
            z0.g_2 dataStore2 = dataStore;
            if (dataStore2 == null) {
                ta.i.m("dataStore");
                throw null;
            }
            Object result = f5_2.m(dataStore2, new FloatPreferenceWriter(key, floatValue, null), continuation);
            if (result != suspended) {
                result = unit;
            }
            if (result == suspended) {
                return result;
            }
        }
        return unit;
    }

    /**
     * ref is read straight after the call, so the task must set it first.
     */
    public static final boolean getBoolean(String key, boolean defaultValue) {
        ta.q_2 ref = new ta.q_2();
        md.y_2.u(new HomeRefreshLambda(ref, key, defaultValue, null));
        return ref.q;
    }

    public static final int getInt(String key, int defaultValue) {
        ta.s_2 ref = new ta.s_2();
        md.y_2.u(new PageActionCoroutine(ref, key, defaultValue, null, 1));
        return ref.q;
    }

    /**
     * Each call builds a new flow over the store's data. It fails with an exception if dataStore
     * is unset.
     */
    public static final LevelBoolFlow observeInt(String key, int defaultValue) {
        z0.g_2 dataStore2 = dataStore;
        if (dataStore2 != null) {
            return new LevelBoolFlow(new pd.p_2(dataStore2.getData(), new SessionReadRecoveryLambda(3, 1, null)), key, defaultValue);
        }
        ta.i.m("dataStore");
        throw null;
    }

    /**
     * Each call builds a new PreferenceFlow in mode 0 over the store's data.
     */
    public static final PreferenceFlow observeString(String key, String defaultValue) {
        z0.g_2 dataStore2 = dataStore;
        if (dataStore2 != null) {
            return new PreferenceFlow(new pd.p_2(dataStore2.getData(), new SessionReadRecoveryLambda(3, 3, null)), key, defaultValue);
        }
        ta.i.m("dataStore");
        throw null;
    }
}
