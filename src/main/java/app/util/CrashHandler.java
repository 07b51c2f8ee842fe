/*
 * Uncaught-exception handler that separates network failures from other crashes. Network-related
 * throwables are offered to a shared flow, which observers collect through errorFlow. Any other
 * throwable is passed to the handler that was the default when this class initialised.
 */
package app.util;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler INSTANCE = new CrashHandler();
    /**
     * Captured once at class initialisation. If INSTANCE is later installed as the default,
     * delegation still goes to this earlier handler and not back to itself. May be null when no
     * default handler was set.
     */
    public static final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    /**
     * No replay and one buffer slot with DROP_OLDEST, so tryEmit never fails. A burst keeps only
     * the latest error, and errors emitted while nobody collects are lost.
     */
    public static final kotlinx.coroutines.flow.MutableSharedFlow errorChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public static final kotlinx.coroutines.flow.SharedFlow errorFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(errorChannel);

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        Intrinsics.checkNotNullParameter(thread, "t");
        Intrinsics.checkNotNullParameter(th, "e");
        // Network failures are published to the flow instead of crashing the app
        if ((th instanceof ConnectException) || (th instanceof SocketTimeoutException) || (th instanceof UnknownHostException) || (th instanceof retrofit2.HttpException) || (th instanceof SSLHandshakeException) || (th instanceof SSLException) || (th instanceof SocketException)) {
            errorChannel.tryEmit(th);
            return;
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = defaultHandler;
        // With no earlier handler, a non-network throwable goes nowhere after this point.
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
    }
}
