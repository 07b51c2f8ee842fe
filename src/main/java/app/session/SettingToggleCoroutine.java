package app.session;

import java.util.concurrent.atomic.AtomicBoolean;

import md.w_2;

import app.util.AppDataStore;
import app.util.Preferences;

/**
 * One class for several suspend blocks, chosen by index. Indices 0 and 1 flip stored booleans.
 * Index 4 reads key_independent_area. Indices 2, 3 and 5 only return unit.
 */
public final class SettingToggleCoroutine extends ja.h_2 implements sa.c_2 {
    public final int index;

    public SettingToggleCoroutine(int i, int i2, ha.d_2 continuation) {
        super(i, continuation);
        this.index = i2;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        switch (index) {
            case 0:
                return (ha.d_2) new SettingToggleCoroutine(2, 0, continuation);
            case 1:
                return (ha.d_2) new SettingToggleCoroutine(2, 1, continuation);
            case 2:
                return (ha.d_2) new SettingToggleCoroutine(2, 2, continuation);
            case 3:
                return (ha.d_2) new SettingToggleCoroutine(2, 3, continuation);
            case 4:
                return (ha.d_2) new SettingToggleCoroutine(2, 4, continuation);
            default:
                return (ha.d_2) new SettingToggleCoroutine(2, 5, continuation);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Object obj = b;
        Object obj2 = a;
        switch (index) {
            case 0: {
                SettingToggleCoroutine o = (SettingToggleCoroutine) create((w_2) obj2, (ha.d_2) obj);
                da.o_2 a2 = da.o_2.a;
                o.invokeSuspend(a2);

                return a2;
            }
            case 1: {
                SettingToggleCoroutine o2 = (SettingToggleCoroutine) create((w_2) obj2, (ha.d_2) obj);
                da.o_2 a3 = da.o_2.a;
                o2.invokeSuspend(a3);

                return a3;
            }
            case 2: {
                SettingToggleCoroutine o3 = (SettingToggleCoroutine) create(obj2, (ha.d_2) obj);
                da.o_2 a4 = da.o_2.a;
                o3.invokeSuspend(a4);

                return a4;
            }
            case 3: {
                SettingToggleCoroutine o4 = (SettingToggleCoroutine) create((pd.g_2) obj2, (ha.d_2) obj);
                da.o_2 a5 = da.o_2.a;
                o4.invokeSuspend(a5);

                return a5;
            }
            case 4: {

                return ((SettingToggleCoroutine) create((w_2) obj2, (ha.d_2) obj)).invokeSuspend(da.o_2.a);
            }
            default: {
                SettingToggleCoroutine o5 = (SettingToggleCoroutine) create((pd.g_2) obj2, (ha.d_2) obj);
                da.o_2 a6 = da.o_2.a;
                o5.invokeSuspend(a6);

                return a6;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object a = obj;
        da.o_2 unit = da.o_2.a;
        switch (index) {
            case 0:
                w2.g_2.M(a);
                AtomicBoolean atomicBoolean = Preferences.loaded;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                appDataStore.getClass();
                // A missing key reads as true, so the first toggle stores false.
                boolean bool = !AppDataStore.getBoolean("sound_settings", true);
                appDataStore.getClass();
                AppDataStore.putBoolean("sound_settings", bool);
                return unit;
            case 1:
                w2.g_2.M(a);
                AtomicBoolean atomicBoolean2 = Preferences.loaded;
                AppDataStore appDataStore2 = AppDataStore.INSTANCE;
                appDataStore2.getClass();
                // A missing key reads as true, so the first toggle stores false.
                boolean bool2 = !AppDataStore.getBoolean("keyboard_settings", true);
                appDataStore2.getClass();
                AppDataStore.putBoolean("keyboard_settings", bool2);
                return unit;
            case 2:
                w2.g_2.M(a);
                break;
            case 3:
                w2.g_2.M(a);
                break;
            case 4: {
                w2.g_2.M(a);
                AtomicBoolean atomicBoolean3 = Preferences.loaded;
                AppDataStore appDataStore3 = AppDataStore.INSTANCE;
                appDataStore3.getClass();
                // Returns true when the key was never stored.
                return (Object)Boolean.valueOf (AppDataStore.getBoolean("key_independent_area", true));
            }
            default:
                w2.g_2.M(a);
                break;
        }
        return unit;
    }
}
