/*
 * Callback that stops a running ping. It logs the cancellation, destroys the process stored in
 * PriceTextHelper.process if there is one, and clears that field, so a repeat call only logs.
 */
package app.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PingCanceller implements Function1 {
    public static final PingCanceller INSTANCE = new PingCanceller();

    @Override
    public final Object invoke(Object obj) {
        CommonLogger commonLogger = PriceTextHelper.logger;
        commonLogger.logInfo("ping is canceling");
        Process process = PriceTextHelper.process;
        if (process != null) {
            process.destroy();
        }
        PriceTextHelper.process = null;
        return Unit.INSTANCE;
    }
}
