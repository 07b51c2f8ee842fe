/*
 * Suspend lambda whose index selects one of several small data-store jobs. Indexes 0 and 1 flip
 * the "sound_settings" and "keyboard_settings" flags, and index 4 reads "key_independent_area".
 * Indexes 2, 3 and 5 only check the resume value. When launched, the coroutine machinery calls
 * create to get a fresh instance bound to a completion, and invoke does the same before running
 * invokeSuspend. A missing key reads as true in every branch.
 */
package app.session;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import app.util.AppDataStore;
import app.util.Preferences;

public final class SettingToggleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set once by the constructor and carried over by create, so every derived instance repeats
     * the same job.
     */
    public final int index;

    public SettingToggleCoroutine(int i, int i2, Continuation continuation) {
        super(i, continuation);
        this.index = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored because nothing is captured. Indexes above 4 and negative
        // ones all become 5, which behaves like the default branches below.
        switch (index) {
            case 0:
                return (Continuation) new SettingToggleCoroutine(2, 0, continuation);
            case 1:
                return (Continuation) new SettingToggleCoroutine(2, 1, continuation);
            case 2:
                return (Continuation) new SettingToggleCoroutine(2, 2, continuation);
            case 3:
                return (Continuation) new SettingToggleCoroutine(2, 3, continuation);
            case 4:
                return (Continuation) new SettingToggleCoroutine(2, 4, continuation);
            default:
                return (Continuation) new SettingToggleCoroutine(2, 5, continuation);
        }
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Object obj = b;
        Object obj2 = a;
        switch (index) {
            case 0: {
                // Indexes 0, 1 and 4 cast the receiver to CoroutineScope, while index 3 and any
                // index outside 0 to 4 cast it to FlowCollector. A receiver of another type throws
                // ClassCastException, and index 2 accepts any object.
                SettingToggleCoroutine o = (SettingToggleCoroutine) create((CoroutineScope) obj2, (Continuation) obj);
                Unit a2 = Unit.INSTANCE;
                o.invokeSuspend(a2);

                return a2;
            }
            case 1: {
                SettingToggleCoroutine o2 = (SettingToggleCoroutine) create((CoroutineScope) obj2, (Continuation) obj);
                Unit a3 = Unit.INSTANCE;
                o2.invokeSuspend(a3);

                return a3;
            }
            case 2: {
                SettingToggleCoroutine o3 = (SettingToggleCoroutine) create(obj2, (Continuation) obj);
                Unit a4 = Unit.INSTANCE;
                o3.invokeSuspend(a4);

                return a4;
            }
            case 3: {
                SettingToggleCoroutine o4 = (SettingToggleCoroutine) create((FlowCollector) obj2, (Continuation) obj);
                Unit a5 = Unit.INSTANCE;
                o4.invokeSuspend(a5);

                return a5;
            }
            case 4: {

                // Only index 4 returns what invokeSuspend produced, the stored Boolean. Every
                // other branch discards that value and returns Unit.
                return ((SettingToggleCoroutine) create((CoroutineScope) obj2, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                SettingToggleCoroutine o5 = (SettingToggleCoroutine) create((FlowCollector) obj2, (Continuation) obj);
                Unit a6 = Unit.INSTANCE;
                o5.invokeSuspend(a6);

                return a6;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object a = obj;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                // Rethrows if the coroutine resumed with a failure, before anything is read or
                // written.
                ResultKt.throwOnFailure(a);
                AtomicBoolean atomicBoolean = Preferences.loaded;
                AppDataStore appDataStore = AppDataStore.INSTANCE;
                appDataStore.getClass();
                // The stored value is read and then negated. With nothing stored, the default true
                // becomes false, so the first run saves false and the next saves true.
                boolean bool = !AppDataStore.getBoolean("sound_settings", true);
                appDataStore.getClass();
                AppDataStore.putBoolean("sound_settings", bool);
                return unit;
            case 1:
                ResultKt.throwOnFailure(a);
                AtomicBoolean atomicBoolean2 = Preferences.loaded;
                AppDataStore appDataStore2 = AppDataStore.INSTANCE;
                appDataStore2.getClass();
                boolean bool2 = !AppDataStore.getBoolean("keyboard_settings", true);
                appDataStore2.getClass();
                AppDataStore.putBoolean("keyboard_settings", bool2);
                return unit;
            case 2:
                ResultKt.throwOnFailure(a);
                break;
            case 3:
                ResultKt.throwOnFailure(a);
                break;
            case 4: {
                ResultKt.throwOnFailure(a);
                AtomicBoolean atomicBoolean3 = Preferences.loaded;
                AppDataStore appDataStore3 = AppDataStore.INSTANCE;
                appDataStore3.getClass();
                // Boxed so the flag can travel back through invoke's Object result.
                return (Object)Boolean.valueOf (AppDataStore.getBoolean("key_independent_area", true));
            }
            default:
                ResultKt.throwOnFailure(a);
                break;
        }
        return unit;
    }
}
