/*
 * Process-wide logging and event hub built on a main-thread coroutine scope. logInfo, logWarn and
 * logRelogin each launch a LogEventJob on that scope. logToRepository resolves the DataRepository
 * through a Hilt entry point on its first call, then launches a RepositoryLogJob. Observers read
 * UiState events from logChannel and the on/off flag from loggingSink, and callers change the flag
 * through enableLogging and disableLogging.
 */
package app.viewmodel.state;

import com.beldetra.pda.App;
import com.beldetra.pda.data.DataRepository;

import app.di.ApplicationComponent;

import dagger.hilt.EntryPoints;

import entrypoint.RepositoryEntryPoint;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.CoroutineScope;

public abstract class Logger {
    public static DataRepository repository;
    /**
     * MainScope runs launched jobs on the main dispatcher under a supervisor job, so one failing
     * job does not cancel the others.
     */
    public static final CoroutineScope logScope = CoroutineScopeKt.MainScope();
    /**
     * No replay and no buffer: a subscriber sees only events emitted after it starts collecting,
     * and an emit waits until current subscribers take it.
     */
    public static final MutableSharedFlow<UiState> logEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    public static final SharedFlow<UiState> logChannel = FlowKt.asSharedFlow(logEvents);
    /**
     * Starts false, so logging is off until enableLogging is called.
     */
    public static final MutableStateFlow<Boolean> loggingEnabled = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow<Boolean> loggingSink = FlowKt.asStateFlow(loggingEnabled);

    public static void disableLogging() {
        loggingEnabled.setValue(Boolean.FALSE);
    }

    public static void logInfo(String str) {
        // Passes kind 0 here and 1 in logWarn() to LogEventJob.
        BuildersKt.launch(logScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogEventJob(0, null, str));
    }

    public static void logToRepository(String str) {
        // The repository is looked up once and kept in the static field, and later calls reuse it.
        if (repository == null) {
            App app = App.instance;
            repository = (DataRepository) ((ApplicationComponent) (RepositoryEntryPoint) EntryPoints.get(app, RepositoryEntryPoint.class)).dataRepositoryProvider.get();
        }
        BuildersKt.launch(logScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RepositoryLogJob(str, null));
    }

    public static void logWarn(String str) {
        BuildersKt.launch(logScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogEventJob(1, null, str));
    }

    public static void enableLogging() {
        loggingEnabled.setValue(Boolean.TRUE);
    }

    /**
     * Emits Idle, which MainActivity answers by clearing the session and going to login (unless
     * login is already shown). LoginExpireInterceptor calls it after a 401.
     */
    public static void logRelogin() {
        BuildersKt.launch(logScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogEventJob(2, null, null));
    }
}
