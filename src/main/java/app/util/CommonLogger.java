/*
 * Writes messages to Android Log under the "CommonLogs" tag at error, warning or info level. Each
 * message is also forwarded to ConfigurableCallback.recordLog whenever remoteLogger has been set.
 * logError and logWarning are static, while logErrorMessage and logInfo need an instance, which
 * PriceTextHelper.logger supplies.
 */
package app.util;

import android.util.Log;

import crashlytics.ConfigurableCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommonLogger {
    /**
     * Only checked for null here; forwarding goes through the static recordLog call, so the
     * instance itself is not used. Until it is assigned, messages reach Log only.
     */
    public static ConfigurableCallback remoteLogger;

    public static void logError(String str, Throwable th) {
        // A null message raises an exception before anything is logged.
        Intrinsics.checkNotNullParameter(str, "content");
        Log.e("CommonLogs", str, th);
        if (remoteLogger != null) {
            ConfigurableCallback.recordLog(str, th);
        }
    }

    public static void logWarning(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        Log.w("CommonLogs", str);
        if (remoteLogger != null) {
            ConfigurableCallback.recordLog(str, null);
        }
    }

    public final void logErrorMessage(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        Log.e("CommonLogs", str);
        if (remoteLogger != null) {
            ConfigurableCallback.recordLog(str, null);
        }
    }

    public final void logInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        Log.i("CommonLogs", str);
        if (remoteLogger != null) {
            ConfigurableCallback.recordLog(str, null);
        }
    }
}
