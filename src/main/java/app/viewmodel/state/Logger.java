package app.viewmodel.state;

import com.beldetra.pda.App;
import com.beldetra.pda.data.DataRepository;

import app.di.ApplicationComponent;

import dagger.hilt.EntryPoints;

import entrypoint.RepositoryEntryPoint;

import flow.EventSharedFlow;
import flow.FlowFactory;
import flow.SharedFlowReader;
import flow.StateFlowHolder;

import md.y_2;

import pd.b1_2;

import scope.MessageSink;

/**
 * Static logging entry points; each call hands a job to y_2.q with logScope instead of logging
 * inline.
 */
public abstract class Logger {
    public static DataRepository repository;
    public static final MessageSink logScope = y_2.c();
    public static final EventSharedFlow logEvents = FlowFactory.sharedFlow(7);
    public static final SharedFlowReader logChannel = new SharedFlowReader(logEvents);
    /**
     * Logging starts disabled; enableLogging and disableLogging switch this flag.
     */
    public static final b1_2 loggingEnabled = FlowFactory.stateFlow(Boolean.FALSE);
    public static final StateFlowHolder loggingSink = new StateFlowHolder(loggingEnabled);

    public static void disableLogging() {
        loggingEnabled.i(null, Boolean.FALSE);
    }

    public static void logInfo(String str) {
        // Passes kind 0 here and 1 in logWarn() to LogEventJob.
        y_2.q(logScope, null, null, new LogEventJob(0, null, str), 3);
    }

    public static void logToRepository(String str) {
        // The repository is looked up on first use and then cached in the static field.
        if (repository == null) {
            App app = App.instance;
            repository = (DataRepository) ((ApplicationComponent) (RepositoryEntryPoint) EntryPoints.get(app, RepositoryEntryPoint.class)).dataRepositoryProvider.get();
        }
        y_2.q(logScope, null, null, new RepositoryLogJob(str, null), 3);
    }

    public static void logWarn(String str) {
        y_2.q(logScope, null, null, new LogEventJob(1, null, str), 3);
    }

    public static void enableLogging() {
        loggingEnabled.i(null, Boolean.TRUE);
    }
}
