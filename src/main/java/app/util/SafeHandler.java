/*
 * Handler on the same Looper as the wrapped one; it forwards each message to that handler and logs
 * any Exception instead of letting it reach the looper. Messages must be sent to this wrapper for
 * the logging to apply, and Errors still propagate.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

import kotlin.jvm.internal.Intrinsics;

public final class SafeHandler extends Handler {
    public final Handler handler;

    public SafeHandler(Handler handler2) {
        super(handler2.getLooper());
        this.handler = handler2;
    }

    @Override
    public final void handleMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "msg");
        try {
            this.handler.handleMessage(message);
        } catch (Exception e) {
            ((CommonLogger) PriceTextHelper.logger).getClass();
            CommonLogger.logError("toast handler error", e);
        }
    }
}
