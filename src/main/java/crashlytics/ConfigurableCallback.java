package crashlytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * One callback class whose job is picked by kind: kind 1 is the remote log sink that
 * CommonLogger forwards to; kinds 8, 9, 10 and the rest name the library-version values that
 * QueryTaskRunner reads (target sdk, min sdk, device form, installer).
 */
public final class ConfigurableCallback {
    public final int kind;

    public ConfigurableCallback(int kind) {
        this.kind = kind;
    }

    /** Adds the line to the crash log; a throwable is also recorded as a non-fatal. */
    public static void recordLog(String message, Throwable throwable) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.log(message);
        if (throwable != null) {
            crashlytics.recordException(throwable);
        }
    }
}
